package lambdas;

/** Base of the app's function objects; LambdaBase and ArityLambda are its other names. */
public abstract class BaseLambda {
    /**
     * The number of arguments the function takes, fixed at construction.
     */
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
