/*
 * Reads the four button labels from a JSON object by key; optString leaves a label empty rather
 * than throwing when its key is missing.
 */
package cmp;

import org.json.JSONObject;

/** The button labels; settings.ButtonLabels is another name. */
public final class GeneralLabels {
    public final String acceptAll;
    public final String denyAll;
    public final String more;
    public final String save;

    public GeneralLabels(JSONObject json) {
        this.acceptAll = json.optString("acceptAll");
        this.denyAll = json.optString("denyAll");
        this.more = json.optString("more");
        this.save = json.optString("save");
    }
}
