package app.consent;

/** The first layer header image: LogoSettings or NoLogo. */
public abstract class HeaderImage {
}
