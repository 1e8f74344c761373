package com.usercentrics.sdk.services.tcf.interfaces;

/** A TCF special feature: its id, name and consent (null when not given). */
public final class TCFSpecialFeature {
    public final int id;
    public final String name;
    public final Boolean consent;

    public TCFSpecialFeature(int id, String name, Boolean consent) {
        this.id = id;
        this.name = name;
        this.consent = consent;
    }

    @Override
    public String toString() {
        return "TCFSpecialFeature(id=" + id + ", name=" + name + ", consent=" + consent + ")";
    }
}
