package binder;

import android.os.IBinder;

/** An object handed over a binder. */
public interface WrappedObject {
    IBinder binder();
}
