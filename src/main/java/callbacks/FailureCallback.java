/*
 * Passes each failure given to invoke straight to the onFailure callback and returns whatever that
 * callback returns; nothing is caught or changed on the way.
 */
package callbacks;

import functions.Callback;
import handlers.ResultHandler;
import holders.Holder;

/** Kind 6 hands a failure to the app's onFailure callback. */
public final class FailureCallback implements ResultHandler {
    public final Holder holder;
    public final int kind;
    public final Callback onFailure;

    public FailureCallback(Holder holder, int kind, Callback onFailure) {
        this.holder = holder;
        this.kind = kind;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object failure) {
        return onFailure.invoke(failure);
    }
}
