package cards;

import java.util.List;

/** A card group as the first layer shows it; the third value is the group's selected card, if any. */
public final class CardGroupState {
    public final String name;
    public final List cards;
    /**
     * Untyped, so readers must cast it to the card type they expect.
     */
    public final Object selected;

    public CardGroupState(String name, List cards, Object selected) {
        this.name = name;
        this.cards = cards;
        this.selected = selected;
    }
}
