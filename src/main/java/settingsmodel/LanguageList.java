/*
 * Turns a list of language codes into entries, one per code, in the same order, duplicates
 * included.
 */
package settingsmodel;

import java.util.ArrayList;
import java.util.List;

/** The languages offered. */
public final class LanguageList {
    public final List<LanguageEntry> items = new ArrayList<>();

    public LanguageList(List<String> codes) {
        for (String code : codes) {
            items.add(new LanguageEntry(code));
        }
    }
}
