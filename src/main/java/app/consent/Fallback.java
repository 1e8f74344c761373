/*
 * Holds a single shared Fallback layout as INSTANCE and has no fields of its own.
 */
package app.consent;

import presentation.Layout;

public final class Fallback extends Layout {
    public static final Fallback INSTANCE = new Fallback();
}
