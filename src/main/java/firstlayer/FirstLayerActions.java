package firstlayer;

/** What the first layer's buttons and links do: FirstLayerViewModel's handleAction, acceptAll and openMoreInformation. */
public interface FirstLayerActions {
}
