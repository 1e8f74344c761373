package functions;

/** Another name of Callback. */
public interface Callback1 extends Callback {
}
