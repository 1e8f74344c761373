package cache;

import dispatch.Dispatcher;
import org.json.JSONArray;
import org.json.JSONObject;
import storage.StorageService;

/**
 * sendConsents locks this object while appending to history and storing it.
 */
public final class CacheServiceImpl implements CacheService {
    public final Dispatcher dispatcher;
    public final StorageService storage;
    /** The settings and translations of the last load, or null. */
    public JSONObject stored;
    /** The saved consent records, oldest first. */
    public JSONArray history = new JSONArray();

    public CacheServiceImpl(Dispatcher dispatcher, StorageService storage) {
        this.dispatcher = dispatcher;
        this.storage = storage;
    }
}
