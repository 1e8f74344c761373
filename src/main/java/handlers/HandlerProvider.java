package handlers;

/** Provides the fallback handler side of the SDK. */
public interface HandlerProvider {
}
