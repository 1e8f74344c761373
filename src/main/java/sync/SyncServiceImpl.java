/*
 * Keeps consent records that could not be sent in a JSON array in device storage, and later posts
 * them in their saved order. Both buffer and sync are synchronized on the instance and rewrite the
 * whole stored array, so a record buffered during a sync waits and is added to the array that sync
 * leaves.
 */
package sync;

import app.consent.SdkUtils;
import core.UsercentricsServiceImpl;
import dispatch.Dispatcher;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public final class SyncServiceImpl implements SyncService {
    public final UsercentricsServiceImpl container;
    public final Dispatcher dispatcher;

    public SyncServiceImpl(UsercentricsServiceImpl container) {
        this.container = container;
        this.dispatcher = container.dispatcher;
    }

    /** Adds a consent record to the buffer under "consents_buffer". */
    public synchronized void buffer(JSONObject record) {
        JSONArray buffer = read();
        buffer.put(record);
        container.storage.put(SdkUtils.storageKeyName(3), buffer.toString());
    }

    /** Posts the buffered records in order; what the server doesn't take stays buffered. */
    public synchronized void sync() {
        JSONArray buffer = read();
        JSONArray left = new JSONArray();
        for (int i = 0; i < buffer.length(); i++) {
            JSONObject record = buffer.optJSONObject(i);
            // After the first failed post, left is no longer empty, so every later record is kept
            // unposted and order holds: with A, B, C where B fails, A is sent and B, C stay.
            if (left.length() == 0) {
                try {
                    container.post("/consents/" + record.getString("controllerId"), record.toString());
                    continue;
                } catch (IOException | JSONException e) {
                    container.logger.debug("Consents stay buffered: " + e.getMessage(), null);
                }
            }
            left.put(record);
        }
        // Writes back only the unsent records, or an empty array when all were sent.
        container.storage.put(SdkUtils.storageKeyName(3), left.toString());
    }

    private JSONArray read() {
        try {
            String stored = container.storage.get(SdkUtils.storageKeyName(3));
            // A missing value and unparsable text both give an empty buffer.
            return stored == null ? new JSONArray() : new JSONArray(stored);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
