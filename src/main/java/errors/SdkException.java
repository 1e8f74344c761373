package errors;

/** The SDK could not be initialised. */
public final class SdkException extends RuntimeException {
    public SdkException(SdkError cause) {
        // Keeps the error's message and the error itself as the cause.
        super(cause.getMessage(), cause);
    }
}
