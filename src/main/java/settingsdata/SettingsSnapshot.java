/*
 * Wraps the loaded settings object so it can be stored and replaced as one reference.
 */
package settingsdata;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

/** The settings in force. */
public final class SettingsSnapshot {
    public final UsercentricsSettings settings;

    public SettingsSnapshot(UsercentricsSettings settings) {
        this.settings = settings;
    }
}
