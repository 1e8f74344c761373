package style;

/** Companion of BannerStyle. */
public final class BannerStyleFactory {
}
