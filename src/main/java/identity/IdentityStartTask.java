/*
 * Keeps the controller id stable across launches: it reuses the value stored under cache key 3, or
 * stores a new random UUID, then sets it on the service.
 */
package identity;

import app.consent.SdkUtils;
import async.Resumable;
import base.UnitValue;
import functions.Action;

import java.util.UUID;

/** Restores the stored controller id, or creates and stores a new one. */
public final class IdentityStartTask implements Action {
    public final IdentityServiceImpl service;

    public IdentityStartTask(IdentityServiceImpl service, Resumable continuation) {
        this.service = service;
    }

    @Override
    public Object invoke() {
        String key = SdkUtils.cacheKeyName(3);
        String id = service.storage.get(key);
        // A new id is created only when no entry exists, so later runs keep the stored one.
        if (id == null) {
            id = UUID.randomUUID().toString();
            service.storage.put(key, id);
        }
        service.controllerId = id;
        return UnitValue.INSTANCE;
    }
}
