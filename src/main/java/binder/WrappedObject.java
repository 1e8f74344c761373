package binder;

/** An object handed over a binder. */
public interface WrappedObject {
}
