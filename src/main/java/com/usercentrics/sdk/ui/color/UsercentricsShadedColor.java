package com.usercentrics.sdk.ui.color;

/** A text colour in four shades, darkest first, as colour strings: text, secondary and tertiary text, divider. */
public final class UsercentricsShadedColor {
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final String divider;

    public UsercentricsShadedColor(String primary, String secondary, String tertiary, String divider) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.divider = divider;
    }
}
