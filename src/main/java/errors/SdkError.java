package errors;

/** An SDK error. Kind 1: the settings could not be loaded; kind 2: a language is not offered. */
public final class SdkError extends RuntimeException {
    public final int kind;

    public SdkError(String detail, int kind) {
        // Only kind 2 names a language. Every other kind reads as a settings load failure.
        super(kind == 2 ? "The language '" + detail + "' is not available" : "Settings could not be loaded: " + detail);
        this.kind = kind;
    }
}
