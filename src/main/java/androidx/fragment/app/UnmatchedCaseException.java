package androidx.fragment.app;

/** Thrown where a switch meets a value it has no case for. */
public final class UnmatchedCaseException extends RuntimeException {
    public UnmatchedCaseException(Object message) {
        // A null message stays null instead of becoming the text "null".
        super(message == null ? null : String.valueOf(message));
    }
}
