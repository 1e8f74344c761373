package banner;

/** The user's answer to the banner; the ordinal is ConsentUserResponse's code less one. */
public enum UserInteraction {
    /**
     * Keep this order: e.g. DENY_ALL, ordinal 1, is code 2.
     */
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}
