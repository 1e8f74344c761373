/*
 * Failure case of Result, carrying the throwable behind it.
 */
package app.consent;

public final class Failure extends Result {
    public final Throwable error;

    public Failure(final Throwable error) {
        this.error = error;
    }
}
