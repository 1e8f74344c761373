/*
 * Holds a link's label, target URL and kind; the kind tells a web page from the second layer.
 */
package settings;

/** A first-layer link. */
public final class LinkSettings {
    public final String label;
    public final String url;
    public final LinkType type;

    public LinkSettings(String label, String url, LinkType type) {
        this.label = label;
        this.url = url;
        this.type = type;
    }
}
