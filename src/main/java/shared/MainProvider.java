package shared;

/** Provides the main-thread side of the SDK. */
public interface MainProvider {
}
