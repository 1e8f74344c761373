package functions;

/** Another name of Action. */
public interface Callback0 extends NullaryFunction {
}
