/*
 * Pairs a group title with its cards; the list is kept as given, in the caller's order.
 */
package settings;

import java.util.List;

/** A titled group of cards. */
public final class CardGroup {
    public final String title;
    public final List<CardSettings> cards;

    public CardGroup(String title, List<CardSettings> cards) {
        this.title = title;
        this.cards = cards;
    }
}
