/*
 * Abstract base for the Success and Failure outcomes. It holds only a static companion.
 */
package app.consent;

public abstract class Result {
    public static final ResultCompanion Companion = new ResultCompanion();
}
