/*
 * Fills the CacheServiceImpl from storage: the stored settings string becomes its stored JSON, and
 * the history string becomes its consent array.
 */
package cache;

import app.consent.SdkUtils;
import async.Resumable;
import base.UnitValue;
import functions.Action;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Loads what is stored into the cache: the last settings, under "settings", and the history, under "uc_cache". */
public final class CacheWarmupTask implements Action {
    public final CacheServiceImpl service;

    public CacheWarmupTask(CacheServiceImpl service, Resumable continuation) {
        this.service = service;
    }

    @Override
    public Object invoke() {
        String settings = service.storage.get(SdkUtils.storageKeyName(5));
        String history = service.storage.get(SdkUtils.cacheKeyName(1));
        try {
            service.stored = settings == null ? null : new JSONObject(settings);
            if (history != null) {
                service.history = new JSONArray(history);
            }
        } catch (JSONException e) {
            service.stored = null;
        }
        return UnitValue.INSTANCE;
    }
}
