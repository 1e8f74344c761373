package legacy;

import settingsmodel.LanguageList;

/** The languages the settings themselves offer. */
public final class LegacySettings {
    public final LanguageList languages;

    /**
     * The language list is stored as given, and null is not checked.
     */
    public LegacySettings(LanguageList languages) {
        this.languages = languages;
    }
}
