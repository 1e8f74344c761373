package app.consent;

/** Companion of Result. */
public final class ResultCompanion {
}
