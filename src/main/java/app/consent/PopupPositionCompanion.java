/*
 * Converts a PopupPosition to an Android Gravity constant by ordinal: START, CENTER and END map to
 * the gravities of the same name.
 */
package app.consent;

import android.view.Gravity;

public final class PopupPositionCompanion {
    public static int toGravity(PopupPosition popupPosition) {
        int iOrdinal = popupPosition.ordinal();
        if (iOrdinal == 0) {
            return Gravity.START;
        }
        if (iOrdinal == 1) {
            return Gravity.CENTER;
        }
        if (iOrdinal != 2) {
            throw new androidx.fragment.app.UnmatchedCaseException(null);
        }
        return Gravity.END;
    }
}
