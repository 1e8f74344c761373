package handlers;

/** Another name of functions.Callback. */
public interface ResultHandler extends functions.UnaryFunction {
}
