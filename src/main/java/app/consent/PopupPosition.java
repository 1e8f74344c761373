/*
 * Lists three popup positions, with a companion that maps each one to an Android gravity.
 */
package app.consent;

public enum PopupPosition {
    START,
    CENTER,
    END;

    public static final PopupPositionCompanion Companion = new PopupPositionCompanion();
}
