/*
 * Holds one bundle of consent-platform data: settings, the service list, legal-basis texts, the
 * active variant and the user's location. settings, services and userLocation pass through a
 * parameter check, and hashCode and equals rely on them directly, so they must be non-null.
 * legalBasis and activeVariant may be null.
 */
package app.consent;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.List;

public final class CmpData {
    public final UsercentricsSettings settings;
    public final List services;
    public final LegalBasisLocalization legalBasis;
    public final variants.VariantType activeVariant;
    public final UsercentricsLocation userLocation;

    public CmpData(UsercentricsSettings settings, List services, LegalBasisLocalization legalBasis, variants.VariantType activeVariant, UsercentricsLocation userLocation) {
        checks.Checks.requireParam(settings, "settings");
        checks.Checks.requireParam(services, "services");
        checks.Checks.requireParam(userLocation, "userLocation");
        this.settings = settings;
        this.services = services;
        this.legalBasis = legalBasis;
        this.activeVariant = activeVariant;
        this.userLocation = userLocation;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier polynomial over the five fields in declaration order, and
        // int overflow simply wraps. Example with field hashes 1, 2, null, null and 5: 31, then
        // (2+31)*31=1023, then 1023*31=31713, then 31713*31=983103, and finally 983103+5=983108.
        int result = this.settings.hashCode() * 31;
        int withServices = (this.services.hashCode() + result) * 31;
        // legalBasis and activeVariant are nullable in the constructor; a null one hashes as 0.
        int withLegalBasis = ((this.legalBasis == null ? 0 : this.legalBasis.hashCode()) + withServices) * 31;
        int withVariant = ((this.activeVariant == null ? 0 : this.activeVariant.hashCode()) + withLegalBasis) * 31;
        return this.userLocation.hashCode() + withVariant;
    }

    @Override
    public final boolean equals(Object cmpData) {
        if (this == cmpData) {
            return true;
        }
        if (!(cmpData instanceof CmpData)) {
            return false;
        }
        CmpData sd = (CmpData)cmpData;
        // Field checks run in the same order as hashCode and stop at the first mismatch.
        if (!checks.Checks.equal(this.settings, sd.settings)) {
            return false;
        }
        if (!checks.Checks.equal(this.services, sd.services)) {
            return false;
        }
        if (!checks.Checks.equal(this.legalBasis, sd.legalBasis)) {
            return false;
        }
        // activeVariant is compared by identity rather than through the equality helper. Two nulls
        // match, and non-null values match only when they are the same instance.
        if (this.activeVariant != sd.activeVariant) {
            return false;
        }
        return checks.Checks.equal(this.userLocation, sd.userLocation);
    }

    @Override
    public final String toString() {
        // Prints all five fields in constructor order under a fixed label, and null fields print
        // as "null".
        return "UsercentricsCMPData(settings=" + this.settings + ", services=" + this.services + ", legalBasis=" + this.legalBasis
                + ", activeVariant=" + this.activeVariant + ", userLocation=" + this.userLocation + ")";
    }
}
