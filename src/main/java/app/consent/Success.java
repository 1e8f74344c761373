/*
 * Success case of Result, carrying the repository that was produced.
 */
package app.consent;

public final class Success extends Result {
    public final UsercentricsRepository value;

    public Success(final UsercentricsRepository value) {
        this.value = value;
    }
}
