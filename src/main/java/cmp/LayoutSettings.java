package cmp;

import androidx.emoji2.text.s_2;
import layouts.FirstLayerLayout;
import texts.LayerTexts;

import java.util.List;

/** The first layer's settings: layout, toggle section, card groups and texts. settings.FirstLayerSettings is another name. */
public final class LayoutSettings {
    public final FirstLayerLayout layout;
    public final s_2 toggleSettings;
    public final List cardGroups;
    public final LayerTexts texts;

    public LayoutSettings(FirstLayerLayout layout, s_2 toggleSettings, List cardGroups, LayerTexts texts) {
        this.layout = layout;
        this.toggleSettings = toggleSettings;
        this.cardGroups = cardGroups;
        this.texts = texts;
    }
}
