/*
 * Holds the six toggle colour strings, each set once by the constructor: the background and icon
 * colours for the active, inactive and disabled states, which ColorCustomization fills from six
 * entries of its "toggles" array in constructor order.
 */
package androidx.appcompat.widget;

/** The toggle colours as colour strings. */
public final class ToggleCustomization {
    public final String activeBackground;
    public final String inactiveBackground;
    public final String disabledBackground;
    public final String activeIcon;
    public final String inactiveIcon;
    public final String disabledIcon;

    public ToggleCustomization(String activeBackground, String inactiveBackground, String disabledBackground, String activeIcon, String inactiveIcon, String disabledIcon) {
        this.activeBackground = activeBackground;
        this.inactiveBackground = inactiveBackground;
        this.disabledBackground = disabledBackground;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.disabledIcon = disabledIcon;
    }
}
