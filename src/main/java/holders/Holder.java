package holders;

/** Holds one value: the SDK object. */
public final class Holder {
    public final Object value;

    /**
     * The value is stored as given, and null is allowed.
     */
    public Holder(Object value) {
        this.value = value;
    }
}
