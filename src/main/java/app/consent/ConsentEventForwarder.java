package app.consent;

import com.bugsnag.android.n3_2;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

public final class ConsentEventForwarder extends lambdas.BaseLambda implements functions.UnaryFunction {
    public final int branch;
    public final UiCoordinator owner;
    public final functions.UnaryFunction callback;

    @Override
    public final Object invoke(Object arg) {
        base.UnitValue          unit   = base.UnitValue.INSTANCE;
        int                     branch = this.branch;
        functions.UnaryFunction cb     = this.callback;
        UiCoordinator           owner  = this.owner;

        // Branch 0 forwards consent events and every other branch forwards TCF data; both hand off
        // to the module executor so the callback runs there, not on the caller's thread.
        switch (branch) {
            case 0: {
                events.ConsentEvent it = (events.ConsentEvent)arg;

                checks.Checks.requireParam(it, "it");

                ((di.ConsentModule)owner.module).executor()
                        .execute(
                                new n3_2(cb, 6, it)
                        );

                return unit;
            }
            default: {
                TCFData it = (TCFData)arg;

                checks.Checks.requireParam(it, "it");

                ((di.ConsentModule)owner.module).executor()
                        .execute(new n3_2(cb, 7, it));

                return unit;
            }
        }
    }

    public ConsentEventForwarder(UiCoordinator owner, handlers.ResultHandler callback, int branch) {
        super(1);
        this.branch = branch;
        this.owner = owner;
        this.callback = callback;
    }
}
