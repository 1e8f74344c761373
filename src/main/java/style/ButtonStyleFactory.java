package style;

import org.json.JSONObject;

import palette.ColorParsing;

/** Companion of ButtonStyle. */
public final class ButtonStyleFactory {
    /** A button's colours from the settings' {"background", "text"}; null where one doesn't parse. */
    public static ButtonStyle from(JSONObject colors) {
        // A null colors object throws NullPointerException here.
        return new ButtonStyle(ColorParsing.parseColor(colors.optString("background")), ColorParsing.parseColor(colors.optString("text")));
    }
}
