package errors;

/** A failure handed to an onFailure callback; events.ConsentEvent is another name. */
public final class SdkFailure {
    public final SdkError error;

    public SdkFailure(SdkError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Shows only the error's message, not its kind.
        return "SdkFailure(" + error.getMessage() + ")";
    }
}
