package com.google.android.gms.internal.ads;

/** The app's small string-building helpers. */
public final class kh0 {
    public static StringBuilder t(String s) {
        return new StringBuilder(s);
    }

    public static String q(String a, String b) {
        return a + b;
    }

    public static String s(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
