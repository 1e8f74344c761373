package androidx.fragment.app;

/** Thrown where a switch meets a value it has no case for. */
public final class u_2 extends RuntimeException {
    public u_2(Object message) {
        super(message == null ? null : String.valueOf(message));
    }
}
