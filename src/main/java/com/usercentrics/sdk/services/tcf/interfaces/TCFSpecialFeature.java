package com.usercentrics.sdk.services.tcf.interfaces;

/** A TCF special feature: a id, b name, e consent (null when not given). */
public final class TCFSpecialFeature {
    public final int a;
    public final String b;
    public final Boolean e;

    public TCFSpecialFeature(int id, String name, Boolean consent) {
        this.a = id;
        this.b = name;
        this.e = consent;
    }

    @Override
    public String toString() {
        return "TCFSpecialFeature(id=" + a + ", name=" + b + ", consent=" + e + ")";
    }
}
