package com.google.android.gms.internal.ads;

/** A lock object with one slot, cleared when the SDK is set up again. */
public final class LockedSlot {
    public Object value;
}
