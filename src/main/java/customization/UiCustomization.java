package customization;

import cmp.ColorCustomization;
import cmp.FontCustomization;

/** The banner's look from the settings: colours, font and corner radius. */
public final class UiCustomization {
    public final ColorCustomization color;
    public final FontCustomization font;
    public final int cornerRadius;

    /**
     * Stores the three parts as given, with no null or range checks.
     */
    public UiCustomization(ColorCustomization color, FontCustomization font, int cornerRadius) {
        this.color = color;
        this.font = font;
        this.cornerRadius = cornerRadius;
    }
}
