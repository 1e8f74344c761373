package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's key-value storage on the device. Keys are SdkUtils' storage and cache key names. */
public final class StorageService {
    public final SharedPreferences prefs;

    public StorageService(Context context) {
        // One private preferences file, "usercentrics", holds every key the SDK stores.
        this.prefs = context.getSharedPreferences("usercentrics", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        // Null when the key was never stored.
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        // commit writes synchronously, so the value is stored when put returns.
        prefs.edit().putString(key, value).commit();
    }
}
