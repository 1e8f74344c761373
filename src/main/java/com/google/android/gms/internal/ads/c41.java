package com.google.android.gms.internal.ads;

import settings.CardSettings;
import viewcache.ComponentCache;

/** A plain lock object, and the app's card builder. */
public final class c41 {
    /** The card as the first layer shows it: its title, and its description as resolved. */
    public static CardSettings u(CardSettings card, CharSequence description, ComponentCache cache) {
        return new CardSettings(card.title, description);
    }
}
