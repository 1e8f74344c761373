package com.google.android.gms.internal.ads;

import android.util.Log;

/** The app's error log. */
public final class uo0 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
