package functions;

/** A function of three arguments. */
public interface Callback3 {
    /**
     * Takes three arguments in order; what they mean is up to the caller.
     */
    Object invoke(Object a, Object b, Object c);
}
