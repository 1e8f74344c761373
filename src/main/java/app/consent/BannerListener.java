package app.consent;

/** Hands the banner's response to the app's callback, then closes the banner (ResponseListener and banner.BannerCoordinator are other names). */
public final class BannerListener {
    public final UiStateBuilder host;

    public BannerListener(UiStateBuilder host) {
        this.host = host;
    }

    public void finish(ConsentUserResponse response) {
        // A null response or callback skips only the callback; the banner is still closed.
        if (host.callback != null && response != null) {
            host.callback.invoke(response);
        }
        BannerController controller = host.cachedState;
        if (controller != null) {
            controller.close();
        }
        // Cleared, so a second finish finds no controller and closes nothing.
        host.cachedState = null;
    }
}
