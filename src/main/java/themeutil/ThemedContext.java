package themeutil;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context with the banner's theme. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int theme) {
        // Views made with this context take their attributes from theme, not from the base
        // context's theme.
        super(base, theme);
    }
}
