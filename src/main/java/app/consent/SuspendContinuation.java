/*
 * Holds the resumption state for a suspended ConsentMediator.load call: a result, a label and
 * several fields for that call. invokeSuspend stores the delivered result, flags the label and
 * re-enters load with this object as the continuation.
 */
package app.consent;

import continuations.ContinuationHandle;
import coroutines.ContinuationBase;
import functions.Callback0;
import functions.Callback1;
import language.LanguageFacade;

public final class SuspendContinuation extends ContinuationBase {
    public ConsentMediator consentContext;
    public Callback0 onComplete;
    public Callback1 onError;
    public LanguageFacade service;
    /**
     * The value delivered on resumption, stored before load is re-entered.
     */
    public Object result;
    public int label;
    public final ConsentMediator outer;

    public SuspendContinuation(ConsentMediator consentMediator, ContinuationHandle continuation) {
        super(continuation);
        this.outer = consentMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(false, null, null, this);
    }
}
