package settingsmodel;

import legacy.LegacySettings;
import ui.TranslationsBundle;

/** The texts in force: the translations of the current language, and the legacy settings. */
public final class SettingsState {
    /**
     * Holds one language only; the fields are final, so another language needs a new
     * SettingsState.
     */
    public final TranslationsBundle translations;
    public final LegacySettings legacySettings;

    public SettingsState(TranslationsBundle translations, LegacySettings legacySettings) {
        this.translations = translations;
        this.legacySettings = legacySettings;
    }
}
