/*
 * Reads the banner's colours from the settings' colour JSON once, in the constructor. Layer, link,
 * tab, overlay and selection colours are named strings, the text colour takes four shades from
 * "text", the toggles take six entries from "toggles", and each button keeps its JSON object. The
 * "text" and "toggles" arrays and the "buttons" object must be present, or the constructor throws
 * NullPointerException.
 */
package cmp;

import androidx.appcompat.widget.ToggleCustomization;
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;

import org.json.JSONArray;
import org.json.JSONObject;

/** The banner's colours from the settings, as colour strings; each button's as {"background", "text"}. */
public final class ColorCustomization {
    public final UsercentricsShadedColor textColor;
    public final String layerBackgroundColor;
    public final String layerBackgroundSecondaryColor;
    public final String linkColor;
    public final String tabColor;
    public final String overlayColor;
    public final double overlayOpacity;
    public final String selectedColor;
    public final ToggleCustomization toggleColors;
    public final JSONObject primaryButton;
    public final JSONObject secondaryButton;
    public final JSONObject tertiaryButton;
    public final JSONObject backgroundButton;
    public final JSONObject denyButton;

    public ColorCustomization(JSONObject json) {
        JSONArray text = json.optJSONArray("text");
        JSONArray toggles = json.optJSONArray("toggles");
        // Entries beyond the array's end read as empty strings, so a short array gives "" for the
        // missing shades.
        this.textColor = new UsercentricsShadedColor(text.optString(0), text.optString(1), text.optString(2), text.optString(3));
        this.layerBackgroundColor = json.optString("layerBackground");
        this.layerBackgroundSecondaryColor = json.optString("layerBackgroundSecondary");
        this.linkColor = json.optString("link");
        this.tabColor = json.optString("tab");
        this.overlayColor = json.optString("overlay");
        // An absent or non-numeric overlayOpacity reads as NaN.
        this.overlayOpacity = json.optDouble("overlayOpacity");
        this.selectedColor = json.optString("selected");
        this.toggleColors = new ToggleCustomization(toggles.optString(0), toggles.optString(1), toggles.optString(2), toggles.optString(3), toggles.optString(4), toggles.optString(5));
        JSONObject buttons = json.optJSONObject("buttons");
        // A missing button key leaves its field null.
        this.primaryButton = buttons.optJSONObject("primary");
        this.secondaryButton = buttons.optJSONObject("secondary");
        this.tertiaryButton = buttons.optJSONObject("tertiary");
        this.backgroundButton = buttons.optJSONObject("background");
        this.denyButton = buttons.optJSONObject("deny");
    }
}
