package style;

/** Companion of ColorPalette. */
public final class ColorPaletteFactory {
}
