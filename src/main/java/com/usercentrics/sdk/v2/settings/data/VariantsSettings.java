package com.usercentrics.sdk.v2.settings.data;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/** A/B variants: enabled, the experiments (a JSON object keyed by variant name), activated with. */
public final class VariantsSettings {
    public final boolean enabled;
    public final String experimentsJson;
    public final String activateWith;

    public VariantsSettings(boolean enabled, String experimentsJson, String activateWith) {
        this.enabled = enabled;
        this.experimentsJson = experimentsJson;
        this.activateWith = activateWith;
    }

    /** The variant names, or null when the experiments don't parse as a JSON object. */
    public final List variantNames(Function json) {
        try {
            Iterator keys = ((JSONObject) json.apply(experimentsJson)).keys();
            List names = new ArrayList();
            keys.forEachRemaining(names::add);
            return names;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
