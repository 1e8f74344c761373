/*
 * Carries the banner's resolved colours as ARGB ints. Every field except selectedColor is a
 * nullable Integer, so each reader must supply its own fallback when a colour is null.
 */
package style;

/** The banner's colours; null where the settings give none that parses. */
public final class ColorPalette {
    public final Integer textColor;
    public final Integer textSecondaryColor;
    public final Integer textTertiaryColor;
    public final Integer dividerColor;
    public final Integer layerBackgroundColor;
    public final Integer layerBackgroundSecondaryColor;
    public final Integer linkColor;
    public final Integer tabColor;
    public final Integer overlayColor;
    /**
     * A primitive, unlike the other colours, so it always has a value and the caller must pass
     * one; a null Integer here would fail on unboxing.
     */
    public final int selectedColor;

    public ColorPalette(Integer textColor, Integer textSecondaryColor, Integer textTertiaryColor, Integer dividerColor, Integer layerBackgroundColor,
                        Integer layerBackgroundSecondaryColor, Integer linkColor, Integer tabColor, Integer overlayColor, int selectedColor) {
        this.textColor = textColor;
        this.textSecondaryColor = textSecondaryColor;
        this.textTertiaryColor = textTertiaryColor;
        this.dividerColor = dividerColor;
        this.layerBackgroundColor = layerBackgroundColor;
        this.layerBackgroundSecondaryColor = layerBackgroundSecondaryColor;
        this.linkColor = linkColor;
        this.tabColor = tabColor;
        this.overlayColor = overlayColor;
        this.selectedColor = selectedColor;
    }
}
