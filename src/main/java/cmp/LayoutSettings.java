package cmp;

import androidx.emoji2.text.ToggleSettings;
import layouts.FirstLayerLayout;
import texts.LayerTexts;

import java.util.List;

/** The first layer's settings: layout, toggle section, card groups and texts. settings.FirstLayerSettings is another name. */
public final class LayoutSettings {
    public final FirstLayerLayout layout;
    public final ToggleSettings toggleSettings;
    public final List cardGroups;
    public final LayerTexts texts;

    public LayoutSettings(FirstLayerLayout layout, ToggleSettings toggleSettings, List cardGroups, LayerTexts texts) {
        this.layout = layout;
        this.toggleSettings = toggleSettings;
        this.cardGroups = cardGroups;
        this.texts = texts;
    }
}
