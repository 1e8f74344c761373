package com.usercentrics.sdk.services.tcf.interfaces;

/** A TCF purpose: a id, b name, e consent, g legitimate-interest consent (null when not given). */
public final class TCFPurpose {
    public final int a;
    public final String b;
    public final Boolean e;
    public final Boolean g;

    public TCFPurpose(int id, String name, Boolean consent, Boolean legitimateInterestConsent) {
        this.a = id;
        this.b = name;
        this.e = consent;
        this.g = legitimateInterestConsent;
    }

    @Override
    public String toString() {
        return "TCFPurpose(id=" + a + ", name=" + b + ", consent=" + e + ", legitimateInterestConsent=" + g + ")";
    }
}
