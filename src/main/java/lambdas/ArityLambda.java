package lambdas;

/** Another name of BaseLambda. */
public abstract class ArityLambda extends BaseLambda {
    /**
     * Passes the arity up to BaseLambda unchanged.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
