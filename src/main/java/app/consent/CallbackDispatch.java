/*
 * Wraps one of three deferred actions as a no-argument callback. The constructor stores a kind
 * code and a payload, and invoke runs dispatch and returns the unit value. dispatch picks the
 * target by kind and casts the payload to the type that target expects, so a payload that does not
 * match its kind fails with ClassCastException when the callback runs.
 */
package app.consent;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import base.UnitValue;
import functions.Callback0;
import lambdas.BaseLambda;

public final class CallbackDispatch extends BaseLambda implements Callback0 {
    public final int kind;
    public final Object payload;

    public final void dispatch() {
        switch (this.kind) {
            // Any kind other than 0 or 1 lands here, so an unknown code is handled as an
            // updated-consent event rather than rejected.
            default: {
                ThemeDefaults.lightStyle.emit((UpdatedConsentPayload)this.payload);
                break;
            }
            case 1: {
                ThemeDefaults.darkStyle.emit((MediationResultPayload)this.payload);
                break;
            }
            case 0: {
                UsercentricsManager.onConsentReady((UsercentricsRepository)this.payload);
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        final UnitValue a = UnitValue.INSTANCE;
        switch (this.kind) {
            default: {
                this.dispatch();
                return a;
            }
            case 1: {
                this.dispatch();
                return a;
            }
            case 0: {
                this.dispatch();
                return a;
            }
        }
    }

    public CallbackDispatch(final int kind, final Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }
}
