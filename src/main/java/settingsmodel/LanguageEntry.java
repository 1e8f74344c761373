package settingsmodel;

/** One language offered, by its code. */
public final class LanguageEntry {
    public final String code;

    public LanguageEntry(String code) {
        // Kept as given; blank codes are not filtered.
        this.code = code;
    }
}
