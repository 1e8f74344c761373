package settings;

/** A first-layer button; the order follows ButtonSettings' type codes 1 to 4. */
public enum ButtonType {
    /**
     * A type code is ordinal plus one (code 2 is DENY_ALL), so new values go last and none may be
     * reordered.
     */
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE
}
