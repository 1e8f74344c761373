/*
 * Holds the A/B variant configuration and the cookie information service together, so both reach
 * the banner's UI as a single constructor argument.
 */
package services;

import cookies.CookieInformationService;
import variants.VariantConfig;

/** What the banner's UI takes from the SDK. */
public final class ServiceDependencies {
    public final VariantConfig variantConfig;
    public final CookieInformationService cookieInformationService;

    public ServiceDependencies(VariantConfig variantConfig, CookieInformationService cookieInformationService) {
        this.variantConfig = variantConfig;
        this.cookieInformationService = cookieInformationService;
    }
}
