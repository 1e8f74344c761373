/*
 * Describes one TCF purpose; the two consents are boxed Booleans so that null can mean not given,
 * which is how the settings parser builds every purpose.
 */
package com.usercentrics.sdk.services.tcf.interfaces;

/** A TCF purpose: its id, name, consent and legitimate-interest consent (null when not given). */
public final class TCFPurpose {
    public final int id;
    public final String name;
    public final Boolean consent;
    public final Boolean legitimateInterestConsent;

    public TCFPurpose(int id, String name, Boolean consent, Boolean legitimateInterestConsent) {
        this.id = id;
        this.name = name;
        this.consent = consent;
        this.legitimateInterestConsent = legitimateInterestConsent;
    }

    @Override
    public String toString() {
        // Null consents print as the word null.
        return "TCFPurpose(id=" + id + ", name=" + name + ", consent=" + consent + ", legitimateInterestConsent=" + legitimateInterestConsent + ")";
    }
}
