package style;

/** Companion of FontSizes. */
public final class FontSizesFactory {
}
