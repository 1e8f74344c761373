package app.consent;

public final class PopupPositionCompanion {
    /**
     * Maps START, CENTER and END to Android Gravity.START, CENTER and END. Any other ordinal
     * throws.
     */
    public static int toGravity(PopupPosition popupPosition) {
        int iOrdinal = popupPosition.ordinal();
        if (iOrdinal == 0) {
            return 8388611;
        }
        if (iOrdinal == 1) {
            return 17;
        }
        if (iOrdinal != 2) {
            throw new androidx.fragment.app.UnmatchedCaseException(null);
        }
        return 8388613;
    }
}
