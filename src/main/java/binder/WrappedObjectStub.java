/*
 * Wraps a binder as a WrappedObject; asInterface is the only way to build one, and it gives null
 * for a null binder.
 */
package binder;

import android.os.IBinder;

/** Wraps a binder read from a parcel. */
public final class WrappedObjectStub implements WrappedObject {
    public final IBinder binder;

    private WrappedObjectStub(IBinder binder) {
        this.binder = binder;
    }

    public static WrappedObject asInterface(IBinder binder) {
        return binder == null ? null : new WrappedObjectStub(binder);
    }
}
