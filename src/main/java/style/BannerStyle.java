package style;

/** The banner's look: colours, fonts, toggle colours (null when they don't parse), buttons, corner radius in dp. */
public final class BannerStyle {
    public final ColorPalette colors;
    public final Typography typography;
    public final ToggleColors toggles;
    public final ButtonStyles buttons;
    public final int cornerRadius;

    public BannerStyle(ColorPalette colors, Typography typography, ToggleColors toggles, ButtonStyles buttons, int cornerRadius) {
        this.colors = colors;
        this.typography = typography;
        this.toggles = toggles;
        this.buttons = buttons;
        // In dp; convert before drawing, e.g. 8 dp at density 2 is Units.dpToPxInt 16 px.
        this.cornerRadius = cornerRadius;
    }
}
