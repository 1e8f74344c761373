package errors;

/** The options are invalid. Kind 1: not exactly one of settings id and rule set id is given. */
public final class InvalidOptionsException extends IllegalArgumentException {
    /**
     * The message is the same whatever the kind, and the kind is not stored.
     */
    public InvalidOptionsException(int kind) {
        super("Exactly one of settingsId and ruleSetId must be given");
    }
}
