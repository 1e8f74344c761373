/*
 * Computes its value on the first getValue and caches it; synchronized keeps concurrent first
 * reads from running the supplier twice.
 */
package core;

import functions.Action;

import java.util.function.Supplier;

/** A value computed once, on first read, under a lock. */
public class LazyValue {
    private Supplier initializer;
    private Object value;

    public LazyValue(Action initializer) {
        this(initializer::invoke);
    }

    public LazyValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // Null results are cached too; a supplier that throws stays set and runs again on the next
        // read.
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
