/*
 * Holds a single shared Placeholder layout as INSTANCE and has no fields of its own.
 */
package app.consent;

import presentation.Layout;

public final class Placeholder extends Layout {
    public static final Placeholder INSTANCE = new Placeholder();
}
