/*
 * Immutable result reported when the banner finishes. It holds the interaction kind as an int
 * code, the consents list and the controller id, and all three are validated or checked non-null
 * on construction.
 */
package app.consent;

import checks.Checks;
import enums.EnumOrdinals;

import java.util.List;

public final class ConsentUserResponse {
    public final int userInteraction;
    public final List consents;
    public final String controllerId;

    public ConsentUserResponse(int i, List list, String str) {
        SdkUtils.checkParameter(i, "userInteraction");
        Checks.requireParam(list, "consents");
        Checks.requireParam(str, "controllerId");
        this.userInteraction = i;
        this.consents = list;
        this.controllerId = str;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UsercentricsConsentUserResponse(userInteraction=");
        // The interaction code is printed by name through SdkUtils.interactionName.
        sb.append(SdkUtils.interactionName(this.userInteraction));
        sb.append(", consents=");
        sb.append(this.consents);
        sb.append(", controllerId=");
        return sb.append(this.controllerId).append(')').toString();
    }

    public final int hashCode() {
        // Computed as controllerId hash + (consents hash + ordinal * 31) * 31; for ordinal 1,
        // consents hash 0 and controllerId hash 5, that gives 5 + 961 = 966.
        return this.controllerId.hashCode() + (this.consents.hashCode() + EnumOrdinals.ordinal(this.userInteraction) * 31) * 31;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentUserResponse)) {
            return false;
        }
        ConsentUserResponse consentUserResponse = (ConsentUserResponse) obj;
        if (this.userInteraction != consentUserResponse.userInteraction || !Checks.areEqual(this.consents, consentUserResponse.consents) || !Checks.areEqual(this.controllerId, consentUserResponse.controllerId)) {
            return false;
        }
        return true;
    }
}
