/*
 * Holds a shared pattern that matches one underscore or one hyphen, the separators in locale tags
 * such as en_US or en-US.
 */
package app.consent;

import text.TextPattern;

public abstract class LocaleUtils {
    public static final TextPattern localeSeparator = new TextPattern("[_\\-]");
}
