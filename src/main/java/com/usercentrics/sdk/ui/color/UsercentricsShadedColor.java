package com.usercentrics.sdk.ui.color;

/** A text colour in four shades, darkest first, as colour strings. */
public final class UsercentricsShadedColor {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public UsercentricsShadedColor(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
