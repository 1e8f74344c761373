package ui;

import cmp.AriaLabels;
import cmp.GeneralLabels;
import settingsmodel.LanguageList;

import org.json.JSONObject;

/** The texts of one language (json), with its button labels, and the languages offered. */
public final class TranslationsBundle {
    public final JSONObject json;
    public final LanguageList languages;
    public final GeneralLabels labels;
    /**
     * Made fresh for each bundle, not read from json.
     */
    public final AriaLabels ariaLabels = new AriaLabels();

    public TranslationsBundle(JSONObject json, LanguageList languages) {
        this.json = json;
        this.languages = languages;
        // optJSONObject gives null when "labels" is missing or not an object, and GeneralLabels
        // gets that null.
        this.labels = new GeneralLabels(json.optJSONObject("labels"));
    }
}
