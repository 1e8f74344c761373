package sanitizerimpl;

import sanitizer.Sanitizer;
import variants.VariantConfig;

/** The sanitizer of one A/B variant configuration. */
public final class VariantSanitizer implements Sanitizer {
    public final VariantConfig config;

    public VariantSanitizer(VariantConfig config) {
        this.config = config;
    }
}
