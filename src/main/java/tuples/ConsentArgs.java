package tuples;

/** The SDK object, the variant and the controller id a banner's consent state is made of. */
public final class ConsentArgs {
    /**
     * ConsentState takes these as repository, VariantType and String; held as Object, a wrong type
     * only fails on that cast.
     */
    public final Object details;
    public final Object variant;
    public final Object id;

    public ConsentArgs(Object details, Object variant, Object id) {
        this.details = details;
        this.variant = variant;
        this.id = id;
    }
}
