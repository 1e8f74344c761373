package text;

/** TextChecks and strings.StringChecks are other names of this class. */
public class Strings {
    public static boolean isBlank(String s) {
        // Whitespace-only counts as blank; trim removes characters up to U+0020.
        return s == null || s.trim().isEmpty();
    }
}
