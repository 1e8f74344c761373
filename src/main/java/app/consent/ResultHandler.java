/*
 * One-argument callback that routes on kind. Kind 0 handles an initialisation error by logging it
 * and reporting a Failure. Kind 1 posts a mediation result to the service's dispatcher, wrapped in
 * a CallbackDispatch. Any other kind forwards view data to a wrapped callback. The type of target
 * depends on kind, so a mismatched pair fails with ClassCastException when invoke runs.
 */
package app.consent;

import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import base.UnitValue;
import core.UsercentricsController;
import core.UsercentricsServiceImpl;
import errors.SdkError;
import errors.SdkException;
import functions.Callback;
import lambdas.BaseLambda;
import logging.Logger;
import runtime.Checks;
import viewdata.ViewData;

public final class ResultHandler extends BaseLambda implements Callback {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(final Object o) {
        final UnitValue a = UnitValue.INSTANCE;
        switch (this.kind) {
            default: {
                final ViewData viewData = (ViewData)o;
                Checks.checkNotNullParameter(viewData, "viewData");
                ((Callback)this.target).invoke(viewData);
                return a;
            }
            case 1: {
                final MediationResultPayload payload = (MediationResultPayload)o;
                Checks.checkNotNullParameter(payload, "it");
                ((UsercentricsServiceImpl)((UsercentricsService)this.target).container).getDispatcher().post(new CallbackDispatch(1, payload));
                return a;
            }
            case 0: {
                final SdkError error = (SdkError)o;
                Checks.checkNotNullParameter(error, "it");
                // For kind 0 the target is the stored SdkError. It becomes the cause of the
                // reported failure, while the error passed in is only logged.
                final SdkError initError = (SdkError)this.target;
                final UsercentricsController container = UsercentricsManager.getActiveController();
                // Logging is skipped when no controller is active or it has no logger, but the
                // Failure is reported in every case.
                if (container != null) {
                    final Logger logger = ((UsercentricsServiceImpl)container).getLogger();
                    if (logger != null) {
                        logger.error("Usercentrics SDK was not able to initialize offline, cannot initialize, please make sure the internet connection is fine and retry", error);
                    }
                }
                UsercentricsManager.onConsentReady(new Failure(new SdkException(initError)));
                return a;
            }
        }
    }

    public ResultHandler(final int kind, final Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
