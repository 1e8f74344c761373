package com.usercentrics.sdk.v2.translation.data;

import java.util.Map;

/** The legal-basis texts of the current language, by key. */
public final class LegalBasisLocalization {
    public final Map labels;

    public LegalBasisLocalization(Map labels) {
        this.labels = labels;
    }

    @Override
    public String toString() {
        return "LegalBasisLocalization(labels=" + labels + ")";
    }
}
