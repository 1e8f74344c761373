/*
 * Image source given by a URL string: a value type whose equality, hash and string form come from
 * that string alone.
 */
package app.consent;

import runtime.Checks;

public final class ImageUrl extends ImageSource {
    public static final ImageUrlCompanion Companion = new ImageUrlCompanion();
    public final String imageUrl;

    public ImageUrl(final String imageUrl) {
        super();
        // hashCode relies on this check when it calls imageUrl.hashCode() without its own null
        // test.
        Checks.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public final String toString() {
        return "ImageUrl(imageUrl=" + this.imageUrl + ')';
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageUrl)) {
            return false;
        }
        final ImageUrl imageUrl = (ImageUrl)o;
        return Checks.areEqual(this.imageUrl, imageUrl.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Equal URLs give equal hashes, so two instances with the same string can stand in for
        // each other as map keys.
        return this.imageUrl.hashCode();
    }
}
