package com.usercentrics.sdk.v2.settings.data;

/** The settings of one settings id. B holds the A/B variants. */
public final class UsercentricsSettings {
    public final VariantsSettings B;

    public UsercentricsSettings(VariantsSettings variants) {
        this.B = variants;
    }
}
