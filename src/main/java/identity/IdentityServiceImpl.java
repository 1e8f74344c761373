/*
 * Holds the identity service's state: the storage it reads, and the controllerId that
 * IdentityStartTask sets when it runs.
 */
package identity;

import dispatch.Dispatcher;
import storage.StorageService;

public final class IdentityServiceImpl implements IdentityService {
    public final Dispatcher dispatcher;
    public final StorageService storage;
    public String identifier;
    public String controllerId;

    public IdentityServiceImpl(Dispatcher dispatcher, StorageService storage) {
        this.dispatcher = dispatcher;
        this.storage = storage;
    }
}
