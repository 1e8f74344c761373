package firstlayer;

/** The label of the first layer's CCPA toggle. */
public final class ToggleLabel {
    public final String label;

    /**
     * The label is stored as given, and null is not checked.
     */
    public ToggleLabel(String label) {
        this.label = label;
    }
}
