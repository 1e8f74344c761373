/*
 * Parses one settings JSON object in a single constructor pass: required keys are read with get
 * methods and throw JSONException when missing, while absent variants or TCF blocks become null.
 * Lists keep the JSON arrays' order, and the raw object stays in json.
 */
package com.usercentrics.sdk.v2.settings.data;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one settings id, as the consent server sends them: the A/B variants, the
 * languages offered, categories, services (without consents), TCF data when given, the user's
 * location, and the raw JSON for the banner's look.
 */
public final class UsercentricsSettings {
    public final VariantsSettings variants;
    /**
     * These lists start empty at declaration and are filled in place by the constructor, so a
     * parse failure midway leaves no partly built object reachable by callers.
     */
    public final List<String> languages = new ArrayList<>();
    public final List<UsercentricsCategory> categories = new ArrayList<>();
    public final List<UsercentricsService> services = new ArrayList<>();
    public final TCFData tcf;
    public final UsercentricsLocation location;
    public final JSONObject json;

    public UsercentricsSettings(JSONObject json) throws JSONException {
        this.json = json;
        JSONObject variants = json.optJSONObject("variants");
        // A missing "enabled" reads as false and a missing "activateWith" as "UC"; the experiments
        // stay a JSON string that VariantsSettings parses later.
        this.variants = variants == null ? null : new VariantsSettings(variants.optBoolean("enabled"), variants.optString("experiments"), variants.optString("activateWith", "UC"));
        JSONArray languages = json.getJSONArray("languages");
        for (int i = 0; i < languages.length(); i++) {
            this.languages.add(languages.getString(i));
        }
        JSONArray categories = json.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            // Only slug and label are required; absent essential or hidden flags read as false.
            this.categories.add(new UsercentricsCategory(c.getString("slug"), c.getString("label"), c.optBoolean("essential"), c.optBoolean("hidden")));
        }
        JSONArray services = json.getJSONArray("services");
        for (int i = 0; i < services.length(); i++) {
            JSONObject s = services.getJSONObject(i);
            // The service's category slug comes from its "category" key, and its consent is null
            // because the settings carry none.
            this.services.add(new UsercentricsService(s.getString("templateId"), s.getString("name"), s.getString("category"), null));
        }
        JSONObject tcf = json.optJSONObject("tcf");
        if (tcf == null) {
            this.tcf = null;
        } else {
            List purposes = new ArrayList();
            JSONArray p = tcf.getJSONArray("purposes");
            for (int i = 0; i < p.length(); i++) {
                // Purposes and special features get only id and name, in JSON order, with their
                // consents starting null.
                purposes.add(new TCFPurpose(p.getJSONObject(i).getInt("id"), p.getJSONObject(i).getString("name"), null, null));
            }
            List features = new ArrayList();
            JSONArray f = tcf.getJSONArray("specialFeatures");
            for (int i = 0; i < f.length(); i++) {
                features.add(new TCFSpecialFeature(f.getJSONObject(i).getInt("id"), f.getJSONObject(i).getString("name"), null));
            }
            this.tcf = new TCFData(purposes, features);
        }
        // Location is required: settings without "location", "countryCode" or "regionCode" fail
        // the whole parse.
        JSONObject location = json.getJSONObject("location");
        this.location = new UsercentricsLocation(location.getString("countryCode"), location.getString("regionCode"));
    }
}
