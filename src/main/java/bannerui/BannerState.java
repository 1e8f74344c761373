package bannerui;

/** What the second layer opens with (navigation.SecondLayerRequest is another name): the CCPA toggle's value and the layer asked for. */
public final class BannerState {
    /**
     * Both boxed, so either may be null.
     */
    public final Boolean ccpaValue;
    public final Integer layerId;

    public BannerState(Boolean ccpaValue, Integer layerId) {
        this.ccpaValue = ccpaValue;
        this.layerId = layerId;
    }
}
