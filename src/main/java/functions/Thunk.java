package functions;

/** Another name of Action. */
public interface Thunk extends Action {
}
