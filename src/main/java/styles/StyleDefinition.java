package styles;

import functions.Callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A registry of callbacks: emit hands the value to each and keeps it as the current one. */
public final class StyleDefinition {
    /**
     * Copy-on-write, so a callback may add or remove callbacks during emit without
     * ConcurrentModificationException.
     */
    public final List callbacks = new CopyOnWriteArrayList();
    public Object current;

    public void emit(Object value) {
        // Set before the loop, so a callback reading current sees the value it was handed.
        this.current = value;
        for (Object callback : callbacks) {
            ((Callback) callback).invoke(value);
        }
    }
}
