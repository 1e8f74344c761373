/*
 * Scales dp by the display density; the int form rounds to nearest, e.g. 3 dp at density 1.5 is
 * 4.5 px, rounded to 5.
 */
package util;

import android.content.Context;

/** Density-independent pixels to pixels, and rounding. */
public final class Units {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, int dp) {
        return Math.round(dpToPx(context, dp));
    }

    public static long roundToLong(double value) {
        return Math.round(value);
    }
}
