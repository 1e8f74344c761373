package viewutil;

import android.view.View;

public final class ViewUtils {
    /** Keeps the banner clear of the system bars. */
    public static void prepareRootView(View view) {
        // Without it, content is drawn under the status and navigation bars.
        view.setFitsSystemWindows(true);
    }
}
