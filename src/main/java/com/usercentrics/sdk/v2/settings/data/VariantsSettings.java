package com.usercentrics.sdk.v2.settings.data;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/** A/B variants: a enabled, b experiments (a JSON object keyed by variant name), c activated with. */
public final class VariantsSettings {
    public final boolean a;
    public final String b;
    public final String c;

    public VariantsSettings(boolean enabled, String experimentsJson, String activateWith) {
        this.a = enabled;
        this.b = experimentsJson;
        this.c = activateWith;
    }

    /** The variant names, or null when the experiments don't parse as a JSON object. */
    public final List a(Function json) {
        try {
            Iterator keys = ((JSONObject) json.apply(b)).keys();
            List names = new ArrayList();
            keys.forEachRemaining(names::add);
            return names;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
