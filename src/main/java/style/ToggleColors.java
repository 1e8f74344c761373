/*
 * Holds the toggles' background and icon colours for the active, inactive and disabled states as
 * ARGB ints.
 */
package style;

/** The toggles' colours, as in androidx.appcompat.widget.ToggleCustomization. */
public final class ToggleColors {
    /**
     * These are primitives, so a set is all or nothing: when one colour doesn't parse, BannerStyle
     * holds null instead of this object.
     */
    public final int activeBackground;
    public final int inactiveBackground;
    public final int disabledBackground;
    public final int activeIcon;
    public final int inactiveIcon;
    public final int disabledIcon;

    public ToggleColors(int activeBackground, int inactiveBackground, int disabledBackground, int activeIcon, int inactiveIcon, int disabledIcon) {
        this.activeBackground = activeBackground;
        this.inactiveBackground = inactiveBackground;
        this.disabledBackground = disabledBackground;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.disabledIcon = disabledIcon;
    }
}
