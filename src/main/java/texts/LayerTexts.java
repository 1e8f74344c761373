/*
 * Holds the first layer's title, message, fallback message, header image URL, alignment and links.
 * The fields are typed Object and the links list is raw, so readers must cast.
 */
package texts;

import java.util.List;

/** The first layer's texts. */
public final class LayerTexts {
    public final Object title;
    public final Object message;
    public final Object defaultMessage;
    public final Object headerImageUrl;
    public final Object alignment;
    public final List links;

    public LayerTexts(String title, String message, String defaultMessage, String headerImageUrl, alignment.SectionAlignment alignment, List links) {
        this.title = title;
        this.message = message;
        this.defaultMessage = defaultMessage;
        this.headerImageUrl = headerImageUrl;
        this.alignment = alignment;
        this.links = links;
    }
}
