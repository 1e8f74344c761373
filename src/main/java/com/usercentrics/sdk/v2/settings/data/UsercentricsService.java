/*
 * Describes one service from the settings: its template id, display name, the slug of its category
 * and its consent, which the settings parser leaves null.
 */
package com.usercentrics.sdk.v2.settings.data;

import com.usercentrics.sdk.UsercentricsServiceConsent;

/**
 * A service of the settings: its template id, name, category and consent. data.ServiceItem
 * is another name.
 */
public final class UsercentricsService {
    public final String templateId;
    public final String name;
    public final String categorySlug;
    /**
     * Null until a consent is attached, so readers must handle null; toString then prints
     * consent=null.
     */
    public final UsercentricsServiceConsent consent;

    public UsercentricsService(String templateId, String name, String categorySlug, UsercentricsServiceConsent consent) {
        this.templateId = templateId;
        this.name = name;
        this.categorySlug = categorySlug;
        this.consent = consent;
    }

    @Override
    public String toString() {
        return "UsercentricsService(templateId=" + templateId + ", name=" + name + ", categorySlug=" + categorySlug + ", consent=" + consent + ")";
    }
}
