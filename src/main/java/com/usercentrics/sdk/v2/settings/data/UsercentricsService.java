package com.usercentrics.sdk.v2.settings.data;

import com.usercentrics.sdk.UsercentricsServiceConsent;

/**
 * A service of the settings: a template id, e name, its category and its consent. data.ServiceItem
 * is another name.
 */
public final class UsercentricsService {
    public final String a;
    public final String e;
    public final String categorySlug;
    public final UsercentricsServiceConsent consent;

    public UsercentricsService(String templateId, String name, String categorySlug, UsercentricsServiceConsent consent) {
        this.a = templateId;
        this.e = name;
        this.categorySlug = categorySlug;
        this.consent = consent;
    }

    @Override
    public String toString() {
        return "UsercentricsService(templateId=" + a + ", name=" + e + ", categorySlug=" + categorySlug + ", consent=" + consent + ")";
    }
}
