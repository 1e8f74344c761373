package settingsrepo;

import settingsdata.SettingsSnapshot;
import settingsmodel.SettingsState;

/** What the last settings load gave: the settings, and their texts. Null until then. */
public final class SettingsRepository {
    /**
     * volatile so a load on one thread is seen by readers on others; the two fields are set
     * separately, not as one.
     */
    public volatile SettingsSnapshot current;
    public volatile SettingsState state;
}
