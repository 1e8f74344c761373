package app.consent;

/** Companion of ImageUrl. */
public final class ImageUrlCompanion {
}
