/*
 * Records one service's consent as a template id and a yes/no flag, compared by value.
 */
package com.usercentrics.sdk;

/** The consent of one service. */
public final class UsercentricsServiceConsent {
    public final String templateId;
    public final boolean given;

    public UsercentricsServiceConsent(String templateId, boolean given) {
        this.templateId = templateId;
        this.given = given;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UsercentricsServiceConsent && ((UsercentricsServiceConsent) o).templateId.equals(templateId) && ((UsercentricsServiceConsent) o).given == given;
    }

    @Override
    public int hashCode() {
        // Combines both fields: a given consent hashes to templateId.hashCode() * 31 + 1 and a
        // refused one to the same product plus 0, so equal objects hash alike.
        return templateId.hashCode() * 31 + (given ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + templateId + ", status=" + given + ")";
    }
}
