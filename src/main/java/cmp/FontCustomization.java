package cmp;

/** The base font size in sp. */
public final class FontCustomization {
    public final float size;

    public FontCustomization(float size) {
        this.size = size;
    }
}
