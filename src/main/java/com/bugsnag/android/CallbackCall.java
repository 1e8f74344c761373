package com.bugsnag.android;

import base.UnitValue;
import functions.Callback;
import functions.Callback0;
import holders.Holder;

/**
 * Kinds 3, 6 and 7 hand b to the callback a (nothing when a is null); kind 8 hands the held SDK
 * object (a) to the callback b. Called with a value, it hands that value to a.
 */
public final class CallbackCall implements Callback0, Callback {
    public final Object a;
    public final int kind;
    public final Object b;

    public CallbackCall(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object invoke() {
        // Only kind 8 takes this path. Every other kind, not just 3, 6 and 7, falls through to the
        // next line.
        if (kind == 8) {
            return ((Callback) b).invoke(((Holder) a).value);
        }
        return a == null ? UnitValue.INSTANCE : ((Callback) a).invoke(b);
    }

    @Override
    public Object invoke(Object value) {
        // Ignores kind and b, and unlike invoke(), a must not be null here.
        return ((Callback) a).invoke(value);
    }
}
