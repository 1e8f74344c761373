/*
 * Bundles the regular and bold typefaces with the text sizes, so views take fonts and sizes from
 * one object.
 */
package style;

import android.graphics.Typeface;

/** The banner's fonts and text sizes. */
public final class Typography {
    public final Typeface normal;
    public final Typeface bold;
    public final FontSizes sizes;

    public Typography(Typeface normal, Typeface bold, FontSizes sizes) {
        this.normal = normal;
        this.bold = bold;
        this.sizes = sizes;
    }
}
