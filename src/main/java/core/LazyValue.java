package core;

import functions.Action;

/** A value computed once, on first read, under a lock. */
public class LazyValue {
    private Action initializer;
    private Object value;

    public LazyValue(Action initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
