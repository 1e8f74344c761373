/*
 * Compiles the expression once, at construction; an invalid regex throws there.
 */
package text;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
