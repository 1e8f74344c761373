/*
 * Enum with four values. GeneralStyleSettings holds one in its links field and compares it by
 * identity.
 */
package app.consent;

public enum LayerVisibility {
    FIRST_LAYER_ONLY,
    SECOND_LAYER_ONLY,
    BOTH,
    HIDDEN;

}
