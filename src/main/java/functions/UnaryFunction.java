package functions;

/** Another name of Callback. */
public interface UnaryFunction extends Callback {
}
