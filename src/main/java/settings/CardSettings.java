package settings;

/** A card of a first-layer card group. */
public final class CardSettings {
    public final String title;
    /**
     * ComponentCache resolves this by its toString, so styles already on it are not kept.
     */
    public final CharSequence description;

    public CardSettings(String title, CharSequence description) {
        this.title = title;
        this.description = description;
    }
}
