package settings;

/** A link to a web page, or one that opens the second layer. */
public enum LinkType {
    URL,
    /**
     * FirstLayerTest expects this link kept, and last, under every layer visibility.
     */
    MANAGE_SETTINGS
}
