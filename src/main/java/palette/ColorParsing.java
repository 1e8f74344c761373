package palette;

import android.graphics.Color;

import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;

/** Colour strings ("#RRGGBB", "#AARRGGBB") to colours. */
public final class ColorParsing {
    /** The colour, or null when the text isn't one. */
    public static Integer parseColor(String text) {
        // Any RuntimeException from parseColor, including one for malformed text, gives null.
        try {
            return Color.parseColor(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The colour in four shades, fading out; null when the text isn't a colour. */
    public static UsercentricsShadedColor parseShaded(String text) {
        Integer color = parseColor(text);
        if (color == null) {
            return null;
        }
        // Drops the alpha: 0x80336699 gives "336699".
        String rgb = String.format("%06X", color & 0xFFFFFF);
        // The alphas FF, B3, 80 and 33 are about 100, 70, 50 and 20 percent opacity.
        return new UsercentricsShadedColor("#FF" + rgb, "#B3" + rgb, "#80" + rgb, "#33" + rgb);
    }
}
