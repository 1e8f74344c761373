package secondlayer;

import android.content.Context;

import app.consent.BannerListener;
import app.consent.CategoryProps;
import app.consent.ConsentMappers;
import app.consent.ImageSource;
import app.consent.LayerVisibility;
import app.consent.SecondLayerStyleSettings;
import bannerui.BannerState;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.ui.PredefinedUIResponse;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import core.LazyValue;
import functions.Callback;
import holders.Holder;
import responses.ResponseMapper;
import services.ConsentState;
import style.BannerStyle;
import ui.TranslationsBundle;
import util.Units;
import viewcache.ComponentCache;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The second layer's rows and answers: the categories with their services and checked state, the
 * TCF purposes and special features when the settings have TCF data, and the buttons, which answer
 * through the banner's listener like the first layer's.
 */
public final class SecondLayerPresenter {
    public final Context context;
    public final ComponentCache cache;
    public final ConsentState consentState;
    public final TranslationsBundle translations;
    public final String controllerId;
    public final SecondLayerStyleSettings style;
    public final BannerStyle theme;
    public final BannerListener bannerListener;
    public final List<CategoryProps> categories;
    public final List purposes;
    public final List specialFeatures;
    /** The toggles' choices by template id, saved as they stand. */
    public final Map<String, Boolean> choices = new LinkedHashMap<>();
    /** The margin around the layer, in pixels: on a landscape or large screen, unless the layout target keeps it to the first layer. */
    public final int layoutOptions;
    public Callback listener;

    public SecondLayerPresenter(Context context, ComponentCache cache, ConsentState consentState, LazyValue formatter, TranslationsBundle translations, String controllerId,
                                SecondLayerStyleSettings style, BannerState state, ImageSource logo, Holder holder, BannerStyle theme, boolean landscapeOrLarge,
                                BannerListener bannerListener, LayerVisibility layoutTarget, Integer statusBarColor) {
        this.context = context;
        this.cache = cache;
        this.consentState = consentState;
        this.translations = translations;
        this.controllerId = controllerId;
        this.style = style;
        this.theme = theme;
        this.bannerListener = bannerListener;
        // The rows are built once here, and later consent changes do not rebuild them.
        this.categories = ConsentMappers.buildCategoryItems(consentState.consentSource.getCategories(), consentState.consentSource.getAllServices());
        for (CategoryProps category : categories) {
            for (Object service : category.services) {
                // Each choice starts from the service's given consent. When services share a
                // template id, the last one's value wins.
                choices.put(((UsercentricsService) service).templateId, ((UsercentricsService) service).consent.given);
            }
        }
        TCFData tcf = consentState.consentSource.getSettings().settings.tcf;
        // Without TCF data, both lists are empty and no TCF rows are shown.
        this.purposes = tcf == null ? Collections.emptyList() : ConsentMappers.buildPurposeItems(tcf);
        this.specialFeatures = tcf == null ? Collections.emptyList() : ConsentMappers.buildSpecialFeatureItems(tcf);
        // The inset applies only on landscape or large screens, and never when the target is
        // FIRST_LAYER_ONLY or HIDDEN. For example, 48 dp is 144 px at density 3.
        boolean inset = landscapeOrLarge && layoutTarget != LayerVisibility.FIRST_LAYER_ONLY && layoutTarget != LayerVisibility.HIDDEN;
        this.layoutOptions = inset ? Units.dpToPxInt(context, 48) : 0;
    }

    /** Shows the rows in the view. */
    public void bind(Callback view) {
        // The view builds its rows from this presenter's fields.
        view.invoke(this);
    }

    /** A category's toggle sets the choice of each of its services. */
    public void toggle(CategoryProps category, boolean checked) {
        // Overwrites each service's earlier choice, including one made by another category's
        // toggle.
        for (Object service : category.services) {
            choices.put(((UsercentricsService) service).templateId, checked);
        }
    }

    public void acceptAll() {
        answer(consentState.onAcceptAll(2));
    }

    public void denyAll() {
        answer(consentState.onDenyAll(2));
    }

    public void save() {
        // Sends the choices as toggled so far.
        answer(consentState.onSave(2, choices));
    }

    private void answer(PredefinedUIResponse response) {
        // All three buttons end here, and the response's interaction becomes a 1-based code for
        // the listener.
        bannerListener.finish(ResponseMapper.toConsentUserResponse(response));
    }
}
