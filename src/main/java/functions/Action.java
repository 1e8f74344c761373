package functions;

/**
 * A function of no arguments; Callback0, Thunk and NullaryFunction are its other names. run() is
 * invoke() under another name: an implementation overrides one of the two.
 */
public interface Action {
    /**
     * An implementation must override invoke or run. If it overrides neither, the two call each
     * other until the stack overflows.
     */
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
