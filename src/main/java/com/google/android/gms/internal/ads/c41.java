package com.google.android.gms.internal.ads;

/** A plain lock object. */
public final class c41 {
}
