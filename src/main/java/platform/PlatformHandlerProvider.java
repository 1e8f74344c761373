package platform;

/** The platform fallback handler provider. */
public final class PlatformHandlerProvider implements handlers.HandlerProvider {
}
