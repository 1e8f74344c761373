package platform;

/** The platform main-thread provider. */
public final class PlatformMainProvider implements shared.MainProvider {
}
