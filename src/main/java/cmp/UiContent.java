package cmp;

import customization.UiCustomization;
import holders.Holder;
import ui.TranslationsBundle;

/** The banner's content: first-layer settings, texts, look, and the SDK object. settingsmodel.UiSettings is another name. */
public final class UiContent {
    public final LayoutSettings layoutSettings;
    public final TranslationsBundle translations;
    public final UiCustomization customization;
    public final Holder holder;

    public UiContent(LayoutSettings layoutSettings, TranslationsBundle translations, UiCustomization customization, Holder holder) {
        this.layoutSettings = layoutSettings;
        this.translations = translations;
        this.customization = customization;
        this.holder = holder;
    }
}
