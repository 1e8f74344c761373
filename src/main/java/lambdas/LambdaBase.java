package lambdas;

/** Another name of BaseLambda. */
public abstract class LambdaBase extends BaseLambda {
    /**
     * Passes the arity up unchanged, as ArityLambda does.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
