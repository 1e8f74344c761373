package functions;

/** A function of one argument; Callback1, UnaryFunction and handlers.ResultHandler are its other names. */
public interface Callback {
    /**
     * Takes one argument and returns a result, which a caller may ignore.
     */
    Object invoke(Object arg);
}
