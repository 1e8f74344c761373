package androidx.activity;

import java.util.List;

/** The app's small string and hash helpers. */
public final class g_2 {
    public static StringBuilder x(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String r(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Folds the list's hash into a running hash: (hash + list hash) * factor. */
    public static int g(List list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }
}
