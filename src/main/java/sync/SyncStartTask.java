/*
 * Runs one sync of the stored consent buffer each time it is invoked, then returns the unit value
 * as its result.
 */
package sync;

import async.Resumable;
import base.UnitValue;
import functions.Action;

/** Sends what was buffered by an earlier run. */
public final class SyncStartTask implements Action {
    public final SyncServiceImpl service;

    public SyncStartTask(SyncServiceImpl service, Resumable continuation) {
        this.service = service;
    }

    @Override
    public Object invoke() {
        service.sync();
        return UnitValue.INSTANCE;
    }
}
