package app.consent;

/** Where an image comes from: an ImageUrl. */
public abstract class ImageSource {
}
