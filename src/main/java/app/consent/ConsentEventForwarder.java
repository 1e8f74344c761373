/*
 * Adapts a result callback into a unary function. When invoked, it posts a call that carries the
 * callback and the argument to the owner's dispatcher instead of running the callback itself.
 * branch sets the expected argument: 0 means a failure value, and any other value means TCF data.
 */
package app.consent;

import com.bugsnag.android.CallbackCall;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

public final class ConsentEventForwarder extends lambdas.BaseLambda implements functions.UnaryFunction {
    public final int branch;
    public final UsercentricsService owner;
    public final functions.UnaryFunction callback;

    @Override
    public final Object invoke(Object arg) {
        base.UnitValue          unit   = base.UnitValue.INSTANCE;
        int                     branch = this.branch;
        functions.UnaryFunction cb     = this.callback;
        UsercentricsService     owner  = this.owner;

        switch (branch) {
            case 0: {
                // The cast throws ClassCastException if the argument does not fit the branch, so
                // whoever creates this object must pair branch with the matching kind of value.
                errors.SdkFailure it = (errors.SdkFailure)arg;

                checks.Checks.requireParam(it, "it");

                ((core.UsercentricsServiceImpl)owner.container).getDispatcher()
                        .post(
                                new CallbackCall(cb, 6, it)
                        );

                return unit;
            }
            default: {
                // Every nonzero branch lands here, so for example branch 1 and branch 5 behave the
                // same.
                TCFData it = (TCFData)arg;

                checks.Checks.requireParam(it, "it");

                ((core.UsercentricsServiceImpl)owner.container).getDispatcher()
                        .post(new CallbackCall(cb, 7, it));

                return unit;
            }
        }
    }

    public ConsentEventForwarder(UsercentricsService owner, handlers.ResultHandler callback, int branch) {
        super(1);
        this.branch = branch;
        this.owner = owner;
        this.callback = callback;
    }
}
