/*
 * Runs one suspendable step for a ConsentMediator. On resumption it rethrows any failure passed
 * in; otherwise it returns whatever the mediator's storage service yields from restore. create and
 * invoke build a fresh instance on each call, so every run is tied to its own continuation, and
 * invoke starts it with UnitValue as the initial result.
 */
package app.consent;

import continuations.ContinuationHandle;
import core.UnitValue;
import coroutines.SuspendLambdaBase;
import functions.Callback2;
import results.ResultChecks;
import scopes.ScopeHandle;
import storage.StorageService;

public final class BannerLoadContinuation extends SuspendLambdaBase implements Callback2 {
    public final ConsentMediator consentContext;

    public BannerLoadContinuation(ConsentMediator consentMediator, ContinuationHandle continuation) {
        super(2, continuation);
        this.consentContext = consentMediator;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new BannerLoadContinuation(this.consentContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadContinuation) create((ScopeHandle) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return ((StorageService) this.consentContext.storageService()).restore();
    }
}
