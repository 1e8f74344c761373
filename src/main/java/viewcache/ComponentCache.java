package viewcache;

import android.text.Html;

import settings.CardSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the open banner keeps (params.ViewParams and spans.SpanFactory are other names): the
 * resolved card texts (entries), and the second layer's toggles by group and id (primary for
 * categories, secondary for TCF purposes and special features).
 */
public final class ComponentCache {
    /**
     * Keeps the order in which texts were first resolved.
     */
    public final Map<String, CharSequence> entries = new LinkedHashMap<>();
    public final LinkedHashMap<String, Map<String, CachedComponent>> primary = new LinkedHashMap<>();
    public final LinkedHashMap<String, Map<String, CachedComponent>> secondary = new LinkedHashMap<>();

    /** A card's description with its HTML markup as text styles, resolved once per text. */
    public CharSequence resolve(CardSettings card) {
        // Keyed by the raw text, so cards sharing a description share one parse; compact mode
        // joins block elements with single newlines.
        return entries.computeIfAbsent(card.description.toString(), text -> Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    /** Ends a card group; the resolved texts stay for the next groups. */
    public void complete() {
    }
}
