/*
 * Serves the SDK's consent data from one set of loaded settings. loadSettings fetches settings and
 * translations from the consent server, and restoreSettings reuses the cached copy; both go
 * through apply, which installs them in the settings repository and language facade and rebuilds
 * the consents map from the newest saved record, or else from the essential categories. The
 * settings readers, such as getSettings, getAllServices and uiContent, derive their results from
 * the installed settings and that map, so one of the two loads must succeed before they are
 * called. sendConsents records the map in the history, storage and server, then reports back on
 * the main thread.
 */
package app.consent;

import android.content.Context;

import androidx.emoji2.text.ToggleSettings;
import async.Resumable;
import base.UnitValue;
import cache.CacheServiceImpl;
import cmp.ColorCustomization;
import cmp.FontCustomization;
import cmp.LayoutSettings;
import cmp.UiContent;
import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import core.UsercentricsServiceImpl;
import customization.UiCustomization;
import firstlayer.ToggleLabel;
import holders.Holder;
import layouts.FirstLayerLayout;
import settings.ButtonType;
import settings.CardGroup;
import settings.CardSettings;
import settings.LinkSettings;
import settings.LinkType;
import texts.LayerTexts;
import dispatch.Dispatcher;
import errors.SdkError;
import functions.Action;
import functions.Callback;
import identity.IdentityServiceImpl;
import language.LanguageFacade;
import legacy.LegacySettings;
import settingsdata.SettingsSnapshot;
import settingsmodel.LanguageList;
import settingsmodel.SettingsState;
import settingsrepo.SettingsRepository;
import sync.SyncServiceImpl;
import ui.TranslationsBundle;
import variants.VariantType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SDK object the app gets when the SDK is ready (ConsentMediator, UiCoordinator and
 * MediationBridge are its other names): settings, consents, history, events and the A/B variant,
 * through its container and the consent server.
 */
public final class UsercentricsService extends UsercentricsRepository {
    /**
     * Supplies the storage, the server calls get and post, the settings repository and the lazily
     * built identity, cache, sync and language services.
     */
    public final UsercentricsServiceImpl container;
    public final UsercentricsOptions options;
    /**
     * Taken once from the container: background runs the network work, main runs the callbacks.
     */
    public final Dispatcher dispatcher;
    /** The consent of each service of the settings, by template id. */
    public final Map<String, Boolean> consents = new LinkedHashMap<>();
    /**
     * The stored A/B variant name, null until refreshState or selectVariant sets it.
     */
    private String variant;
    /**
     * The variant passed to the last successful loadSettings; while it is null, getSettings
     * derives a variant from the settings.
     */
    private VariantType activeVariant;

    public UsercentricsService(UsercentricsServiceImpl container, UsercentricsOptions options) {
        this.container = container;
        this.options = options;
        this.dispatcher = container.getDispatcher();
    }

    /** Reads the stored A/B variant again. */
    public void refreshState() {
        // Replaces the in-memory name with what storage holds under the same key that
        // selectVariant writes.
        variant = container.storage.get(SdkUtils.storageKeyName(11));
    }

    public String selectedVariant() {
        return variant;
    }

    public void selectVariant(String name) {
        // Storage is written first, so a later refreshState reads this name back.
        container.storage.put(SdkUtils.storageKeyName(11), name);
        variant = name;
    }

    public List services() {
        return getAllServices();
    }

    /** The current consents, one per service of the settings. */
    public List consents() {
        List list = new ArrayList();
        // The map keeps insertion order, so the consents follow the settings' service order.
        for (Map.Entry<String, Boolean> consent : consents.entrySet()) {
            list.add(new UsercentricsServiceConsent(consent.getKey(), consent.getValue()));
        }
        return list;
    }

    /** The banner's content: the first layer's settings and texts, the look, and this SDK object. */
    public UiContent uiContent() {
        // Needs loaded settings with a "buttons" array and a "customization" object holding
        // "colors"; "links" and "cardGroups" may be absent, but each group needs a "cards" array.
        UsercentricsSettings settings = settings();
        TranslationsBundle translations = container.settingsService().state.translations;
        JSONObject texts = translations.json;
        List links = new ArrayList();
        JSONArray linkArray = texts.optJSONArray("links");
        for (int i = 0; linkArray != null && i < linkArray.length(); i++) {
            JSONObject link = linkArray.optJSONObject(i);
            // A missing or unknown type name makes LinkType.valueOf throw
            // IllegalArgumentException.
            links.add(new LinkSettings(link.optString("label"), link.optString("url"), LinkType.valueOf(link.optString("type"))));
        }
        List groups = new ArrayList();
        JSONArray groupArray = texts.optJSONArray("cardGroups");
        for (int i = 0; groupArray != null && i < groupArray.length(); i++) {
            JSONArray cardArray = groupArray.optJSONObject(i).optJSONArray("cards");
            List cards = new ArrayList();
            for (int j = 0; j < cardArray.length(); j++) {
                cards.add(new CardSettings(cardArray.optJSONObject(j).optString("title"), cardArray.optJSONObject(j).optString("description")));
            }
            groups.add(new CardGroup(groupArray.optJSONObject(i).optString("title"), cards));
        }
        List buttons = new ArrayList();
        JSONArray buttonArray = settings.json.optJSONArray("buttons");
        for (int i = 0; i < buttonArray.length(); i++) {
            buttons.add(ButtonType.valueOf(buttonArray.optString(i)));
        }
        // The "labels" object is read only when ccpaToggle is true; otherwise the toggle is null.
        ToggleLabel toggle = settings.json.optBoolean("ccpaToggle") ? new ToggleLabel(texts.optJSONObject("labels").optString("ccpaToggle")) : null;
        // The null fallbacks make an absent message or header image URL null instead of an empty
        // string.
        LayerTexts layerTexts = new LayerTexts(texts.optString("title"), texts.optString("message", null), texts.optString("defaultMessage"), texts.optString("headerImageUrl", null), null, links);
        JSONObject look = settings.json.optJSONObject("customization");
        // The toggle starts off, and the same button list serves both the normal and the landscape
        // screens.
        return new UiContent(new LayoutSettings(FirstLayerLayout.valueOf(settings.json.optString("layout")), new ToggleSettings(false, toggle, buttons, buttons), groups, layerTexts),
                translations, new UiCustomization(new ColorCustomization(look.optJSONObject("colors")), new FontCustomization((float) look.optDouble("fontSize")), look.optInt("cornerRadius")), new Holder(this));
    }

    public String controllerId() {
        // The identity service's lazy value must be an IdentityServiceImpl.
        return ((IdentityServiceImpl) container.identityService.getValue()).controllerId;
    }

    private UsercentricsSettings settings() {
        // Reads the repository's current snapshot, which apply replaces on each load.
        return container.settingsService().current.settings;
    }

    /**
     * Loads the settings and the translations of the language (the default language, or the first
     * offered, when null or not offered) from the consent server, stores and applies them. The
     * callback gets UnitValue, or a Failure with an SdkError. A variant overrides the one the
     * settings imply.
     */
    @Override
    public void loadSettings(Context context, String language, VariantType variant, Callback callback) {
        try {
            // Any IOException from a fetch, and any JSONException from parsing or from apply,
            // lands in the catch below.
            JSONObject settings = new JSONObject(container.get("/settings/" + container.identifier));
            JSONArray languages = settings.getJSONArray("languages");
            // The first offered language is the fallback; an empty languages array makes
            // getString(0) throw, which yields a Failure.
            String lang = languages.getString(0);
            for (int i = 0; i < languages.length(); i++) {
                // For example, with languages ["de", "en"], asking for "en" selects "en", while
                // "fr" or null keeps "de", since equals with a null argument is false.
                if (languages.getString(i).equals(language)) {
                    lang = language;
                }
            }
            // The settings, the chosen language and the translations go into one object, the shape
            // that apply and restoreSettings both read.
            JSONObject stored = new JSONObject().put("settings", settings).put("language", lang)
                    .put("translations", new JSONObject(container.get("/translations/" + container.identifier + "/" + lang)));
            // Applied before it is stored, so a copy that apply cannot read is never persisted.
            apply(stored);
            container.storage.put(SdkUtils.storageKeyName(5), stored.toString());
            // Set only on success; a failed load keeps the earlier variant.
            activeVariant = variant;
            callback.invoke(UnitValue.INSTANCE);
        } catch (IOException | JSONException e) {
            // Both exception kinds become one Failure carrying the exception's message.
            callback.invoke(new Failure(new SdkError(e.getMessage(), 1)));
        }
    }

    /** Applies the settings that an earlier run stored; a Failure when there are none. */
    public Object restoreSettings() {
        // Reads the copy that CacheWarmupTask parsed into the cache, not the storage itself.
        JSONObject stored = ((CacheServiceImpl) container.cacheService.getValue()).stored;
        try {
            if (stored == null) {
                // A missing copy takes the same Failure path as an unreadable one.
                throw new JSONException("no settings are stored");
            }
            apply(stored);
            return UnitValue.INSTANCE;
        } catch (JSONException e) {
            return new Failure(new SdkError(e.getMessage(), 1));
        }
    }

    private void apply(JSONObject stored) throws JSONException {
        UsercentricsSettings settings = new UsercentricsSettings(stored.getJSONObject("settings"));
        LanguageList languages = new LanguageList(settings.languages);
        SettingsRepository repository = container.settingsService();
        repository.state = new SettingsState(new TranslationsBundle(stored.getJSONObject("translations"), languages), new LegacySettings(languages));
        // current must be set before essentialCategories, which reads the categories through
        // settings().
        repository.current = new SettingsSnapshot(settings);
        ((LanguageFacade) container.languageFacade.getValue()).currentLanguage = stored.getString("language");
        Set<String> essential = essentialCategories();
        // Reads the cached history only; no request is made.
        List history = getConsentHistory(false);
        Map<String, Boolean> saved = new HashMap<>();
        if (!history.isEmpty()) {
            // The history is oldest first, so the last record is the newest, and it alone decides
            // the saved consents.
            for (Object consent : ((UpdatedConsentPayload) history.get(history.size() - 1)).consents) {
                saved.put(((UsercentricsServiceConsent) consent).templateId, ((UsercentricsServiceConsent) consent).given);
            }
        }
        // Cleared so that services dropped from the settings lose their entries.
        consents.clear();
        for (com.usercentrics.sdk.v2.settings.data.UsercentricsService service : settings.services) {
            Boolean given = saved.get(service.templateId);
            // A saved choice wins; otherwise services of essential categories start consented. For
            // example, with saved {a: false}, essential a gives false, unsaved essential b gives
            // true and unsaved non-essential c gives false.
            consents.put(service.templateId, given != null ? given : essential.contains(service.categorySlug));
        }
    }

    /** The slugs of the essential categories: their services stay consented. */
    public Set<String> essentialCategories() {
        // A set, so a slug shared by several essential categories appears once.
        Set<String> slugs = new HashSet<>();
        for (UsercentricsCategory category : settings().categories) {
            if (category.isEssential) {
                slugs.add(category.categorySlug);
            }
        }
        return slugs;
    }

    /** Takes the translations of another language, loaded by LanguageFacade. */
    public void applyTranslations(String language, JSONObject translations) {
        SettingsState state = container.settingsService().state;
        // Only the translations change; the language list, the legacy settings and the settings
        // snapshot stay as they were.
        container.settingsService().state = new SettingsState(new TranslationsBundle(translations, state.legacySettings.languages), state.legacySettings);
        ((LanguageFacade) container.languageFacade.getValue()).currentLanguage = language;
    }

    @Override
    public CmpData getSettings() {
        UsercentricsSettings settings = settings();
        VariantType variant = activeVariant;
        if (variant == null) {
            // TCF wins over CCPA: settings with both tcf and ccpaToggle set give TCF, and settings
            // with neither give DEFAULT.
            variant = settings.tcf != null ? VariantType.TCF : settings.json.optBoolean("ccpaToggle") ? VariantType.CCPA : VariantType.DEFAULT;
        }
        JSONObject texts = container.settingsService().state.translations.json.optJSONObject("legalBasis");
        Map labels = new LinkedHashMap();
        // Without "legalBasis", the labels map stays empty.
        if (texts != null) {
            for (Iterator<String> it = texts.keys(); it.hasNext(); ) {
                String key = it.next();
                labels.put(key, texts.optString(key));
            }
        }
        return new CmpData(settings, getAllServices(), new LegalBasisLocalization(labels), variant, settings.location);
    }

    @Override
    public List getCategories() {
        return settings().categories;
    }

    /** The services of the settings, each with its current consent. */
    @Override
    public ArrayList getAllServices() {
        ArrayList services = new ArrayList();
        for (com.usercentrics.sdk.v2.settings.data.UsercentricsService s : settings().services) {
            // Each call builds new service objects; a template id missing from the map counts as
            // not consented.
            services.add(new com.usercentrics.sdk.v2.settings.data.UsercentricsService(s.templateId, s.name, s.categorySlug,
                    new UsercentricsServiceConsent(s.templateId, Boolean.TRUE.equals(consents.get(s.templateId)))));
        }
        return services;
    }

    @Override
    public ArrayList findServices(UsercentricsCategory category) {
        ArrayList found = new ArrayList();
        for (Object service : getAllServices()) {
            // Compares by slug, so category.categorySlug must not be null.
            if (category.categorySlug.equals(((com.usercentrics.sdk.v2.settings.data.UsercentricsService) service).categorySlug)) {
                found.add(service);
            }
        }
        return found;
    }

    /** The saved consents, oldest first; with updateFirst, the consent server's record first replaces the stored one. */
    @Override
    public List getConsentHistory(boolean updateFirst) {
        CacheServiceImpl cache = (CacheServiceImpl) container.cacheService.getValue();
        if (updateFirst) {
            // A successful fetch replaces the whole cached history and its stored copy; on any
            // failure this is only logged and the cached history is used.
            try {
                cache.history = new JSONArray(container.get("/consents/" + controllerId()));
                container.storage.put(SdkUtils.cacheKeyName(1), cache.history.toString());
            } catch (IOException | JSONException e) {
                container.getLogger().debug("The consent history could not be updated: " + e.getMessage(), null);
            }
        }
        List history = new ArrayList();
        for (int i = 0; i < cache.history.length(); i++) {
            JSONObject record = cache.history.optJSONObject(i);
            // Each record must hold a "consents" array.
            JSONArray list = record.optJSONArray("consents");
            List saved = new ArrayList();
            for (int j = 0; j < list.length(); j++) {
                saved.add(new UsercentricsServiceConsent(list.optJSONObject(j).optString("templateId"), list.optJSONObject(j).optBoolean("given")));
            }
            history.add(new UpdatedConsentPayload(saved, record.optString("controllerId")));
        }
        return history;
    }

    /**
     * Saves the current consents: into the history, then, on the background thread, to the consent
     * server (buffered for the sync when it can't be reached); then, on the main thread, the callback
     * gets them and an UpdatedConsentPayload is emitted. Returns the consents saved.
     */
    @Override
    public Object sendConsents(boolean isOfferedNotAllowed, Action dataTransfer, Callback callback, Resumable continuation) {
        // Taken before any thread hop, so the returned list, the callback and the payload all see
        // the consents as of this call.
        List saved = consents();
        JSONArray list = new JSONArray();
        try {
            for (Map.Entry<String, Boolean> consent : consents.entrySet()) {
                list.put(new JSONObject().put("templateId", consent.getKey()).put("given", consent.getValue()));
            }
            String controllerId = controllerId();
            JSONObject record = new JSONObject().put("controllerId", controllerId).put("timestamp", System.currentTimeMillis()).put("consents", list);
            CacheServiceImpl cache = (CacheServiceImpl) container.cacheService.getValue();
            // The append and the store happen under the cache's lock, so concurrent saves cannot
            // interleave and the stored copy matches the array.
            synchronized (cache) {
                cache.history.put(record);
                container.storage.put(SdkUtils.cacheKeyName(1), cache.history.toString());
            }
            // The record is already in the history, so a failed post only buffers it for the sync
            // service.
            dispatcher.background.execute(() -> {
                try {
                    container.post("/consents/" + controllerId, record.toString());
                } catch (IOException e) {
                    container.getLogger().debug("Consents buffered until the server can be reached: " + e.getMessage(), null);
                    ((SyncServiceImpl) container.syncService.getValue()).buffer(record);
                }
                // The callback and the payload go out on the main thread whether the post worked
                // or the record was buffered.
                dispatcher.main.post(() -> {
                    if (callback != null) {
                        callback.invoke(saved);
                    }
                    new CallbackDispatch(2, new UpdatedConsentPayload(saved, controllerId)).invoke();
                });
            });
        } catch (JSONException e) {
            // A JSONException while building the record is rethrown unchecked, before anything is
            // stored or posted.
            throw new IllegalStateException(e);
        }
        return saved;
    }

    /** The consents that belong to services of the current settings. */
    @Override
    public List filterConsents(List consents) {
        List kept = new ArrayList();
        for (Object consent : consents) {
            // Matched by template id against the current consents map.
            if (this.consents.containsKey(((UsercentricsServiceConsent) consent).templateId)) {
                kept.add(consent);
            }
        }
        return kept;
    }

    /** Posts the event's code to the consent server, on the background thread. */
    @Override
    public void trackEvent(UiEvent uiEvent) {
        dispatcher.background.execute(() -> {
            try {
                // Runs on the background thread; a failure is only logged, and the event is not
                // retried.
                container.post("/events", new JSONObject().put("settingsId", container.identifier).put("event", uiEvent.code).toString());
            } catch (IOException | JSONException e) {
                container.getLogger().debug("The event could not be tracked: " + e.getMessage(), null);
            }
        });
    }
}
