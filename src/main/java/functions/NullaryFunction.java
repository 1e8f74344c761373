package functions;

/** Another name of Action. */
public interface NullaryFunction extends Action {
}
