package com.google.android.gms.internal.ads;

/** The app's small string-building helpers. */
public final class kh0 {
    /** A colour string being built: "#" and the alpha digits. */
    public static StringBuilder t(String alpha) {
        return new StringBuilder("#").append(alpha);
    }

    /** A colour string of the alpha digits and the colour digits. */
    public static String q(String alpha, String rgb) {
        return "#" + alpha + rgb;
    }

    public static String s(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
