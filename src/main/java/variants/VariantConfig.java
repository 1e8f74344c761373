package variants;

/** The A/B variant configuration the banner runs under. */
public final class VariantConfig {
}
