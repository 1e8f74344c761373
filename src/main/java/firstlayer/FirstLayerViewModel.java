/*
 * Holds the data and actions behind the first consent layer. The constructor stores the settings
 * and wires one LazyValue for each screen section. Each LazyValue is backed by a provider object
 * that reads back into this view model, and sections can pull in each other: the content section
 * reads the toggle and button sections. Accept and deny ask the optional ConsentState for a
 * response and hand its mapped form, or null, to the coordinator's finish. Opening more
 * information asks the host's cached controller to render the next layer and records a tracking
 * event.
 */
package firstlayer;

import app.consent.BannerController;
import app.consent.BannerListener;
import app.consent.ConsentUserResponse;
import app.consent.FirstLayerStyleSettings;
import app.consent.ImageSource;
import app.consent.LayerVisibility;
import app.consent.Placeholder;
import app.consent.UiEvent;
import app.consent.UsercentricsRepository;

import com.bugsnag.android.HeaderImageProvider;
import com.usercentrics.sdk.ui.PredefinedUIResponse;

import core.LazyValue;

import bannerui.BannerState;

import services.ConsentState;

import responses.ResponseMapper;

import presentation.Layout;

import cmp.AriaLabels;
import cmp.GeneralLabels;
import settings.ButtonType;
import cmp.LayoutSettings;

import viewcache.ComponentCache;

import style.BannerStyle;


public final class FirstLayerViewModel implements FirstLayerActions {
    public final Layout settings;
    public final LayoutSettings layerSettings;
    public final ConsentState predefinedUi;
    public final GeneralLabels buttonLabels;
    public final BannerStyle theme;
    public final LayerVisibility linksSettings;
    public final BannerListener coordinator;
    public final ComponentCache spanFactory;
    public final boolean landscapeOrLarge;
    public final AriaLabels ariaLabels;
    public final Integer selectedLayer;
    /**
     * Seeded from the toggle settings' CCPA starting value and passed on when opening the second layer.
     */
    public Boolean ccpaInitialValue;
    /** Whether a tap beside the layer cancels it: not for a full-screen layer, which has no beside. */
    public final boolean cancelable;
    public final LazyValue headerImageState;
    public final LazyValue firstLayerState;
    public final LazyValue buttonsState;
    public final LazyValue titleState;
    public final LazyValue popupState;
    public final LazyValue messageState;
    public final LazyValue linksState;
    public final LazyValue ccpaToggleState;
    public final LazyValue cardGroupsState;

    /**
     * predefinedUi and config are not null-checked and are guarded where they are read; a null
     * settings makes cancelable true, because instanceof is false for null.
     */
    public FirstLayerViewModel(Layout settings, LayoutSettings layerSettings, ConsentState predefinedUi, GeneralLabels buttonLabels, BannerStyle theme, FirstLayerStyleSettings config, ImageSource logo, LayerVisibility linksSettings, BannerListener coordinator, ComponentCache spanFactory, boolean landscapeOrLarge, AriaLabels ariaLabels, Integer selectedLayer) {
        super();
        checks.Checks.checkParameterNotNull(layerSettings, "layerSettings");
        checks.Checks.checkParameterNotNull(buttonLabels, "buttonLabels");
        checks.Checks.checkParameterNotNull(theme, "theme");
        checks.Checks.checkParameterNotNull(linksSettings, "linksSettings");
        checks.Checks.checkParameterNotNull(coordinator, "coordinator");
        checks.Checks.checkParameterNotNull(ariaLabels, "ariaLabels");
        this.settings = settings;
        this.layerSettings = layerSettings;
        this.predefinedUi = predefinedUi;
        this.buttonLabels = buttonLabels;
        this.theme = theme;
        this.linksSettings = linksSettings;
        this.coordinator = coordinator;
        this.spanFactory = spanFactory;
        this.landscapeOrLarge = landscapeOrLarge;
        this.ariaLabels = ariaLabels;
        this.selectedLayer = selectedLayer;
        // Read once here; afterwards only changes to this field, not to the settings, reach
        // openMoreInformation.
        this.ccpaInitialValue = layerSettings.toggleSettings.ccpaInitialValue;
        this.cancelable = !(settings instanceof Placeholder);
        HeaderImageProvider headerImageStateInit = new HeaderImageProvider(config, logo, this, 4);
        this.headerImageState = new LazyValue(headerImageStateInit);
        // The providers' last argument picks the section: LayerStateProvider kinds 0, 1 and 2 give
        // content, message and title. LayerDataProvider kinds 0, 1, 2, 5 and 6 give the CCPA
        // toggle, card groups, buttons, links and the popup flag. Each provider reads this view
        // model's fields only when it runs.
        LayerStateProvider layerStateProvider = new LayerStateProvider(this, config, 0);
        this.firstLayerState = new LazyValue(layerStateProvider);
        LayerDataProvider buttonsStateInit = new LayerDataProvider(this, 2);
        this.buttonsState = new LazyValue(buttonsStateInit);
        LayerStateProvider titleStateInit = new LayerStateProvider(this, config, 2);
        this.titleState = new LazyValue(titleStateInit);
        LayerDataProvider popupStateInit = new LayerDataProvider(this, 6);
        this.popupState = new LazyValue(popupStateInit);
        LayerStateProvider messageStateInit = new LayerStateProvider(this, config, 1);
        this.messageState = new LazyValue(messageStateInit);
        LayerDataProvider linksStateInit = new LayerDataProvider(this, 5);
        this.linksState = new LazyValue(linksStateInit);
        LayerDataProvider ccpaToggleStateInit = new LayerDataProvider(this, 0);
        this.ccpaToggleState = new LazyValue(ccpaToggleStateInit);
        LayerDataProvider cardGroupsStateInit = new LayerDataProvider(this, 1);
        this.cardGroupsState = new LazyValue(cardGroupsStateInit);
    }

    public final void handleAction(ButtonType type) {
        checks.Checks.checkParameterNotNull(type, "type");
        // Dispatch follows ButtonType's declaration order: ordinal 0 accepts all, 1 denies all,
        // and 2 opens more information with no layer id; any other ordinal does nothing.
        // Reordering the constants changes which action a button fires.
        switch (type.ordinal()) {
            case 0:
                this.acceptAll();
                break;
            case 1: {
                ConsentState predefinedUi = this.predefinedUi;
                PredefinedUIResponse response;
                if (predefinedUi != null) {
                    response = predefinedUi.onDenyAll(1);
                } else {
                    response = null;
                }

                // Without a ConsentState, or when it returns no response, finish is still called,
                // with null.
                ConsentUserResponse userResponse = response != null ? ResponseMapper.toConsentUserResponse(response) : null;
                this.coordinator.finish(userResponse);
                break;
            }
            case 2:
                this.openMoreInformation(null);
                break;
        }

    }

    public final void acceptAll() {
        ConsentState predefinedUi = this.predefinedUi;
        PredefinedUIResponse response;
        if (predefinedUi != null) {
            response = predefinedUi.onAcceptAll(1);
        } else {
            response = null;
        }

        ConsentUserResponse userResponse = response != null ? ResponseMapper.toConsentUserResponse(response) : null;
        this.coordinator.finish(userResponse);
    }

    public final void openMoreInformation(Integer layerId) {
        // Carries the field's current value, so a change made on this view model after
        // construction is what the next layer receives.
        BannerState request = new BannerState(this.ccpaInitialValue, layerId);
        BannerController controller = this.coordinator.host.cachedState;
        // Rendering is skipped when the host has no cached controller, but the tracking event
        // below is still sent.
        if (controller != null) {
            controller.renderContent(request);
        }
        UiEvent event = UiEvent.MORE_INFORMATION_LINK;
        // Tracking needs both a ConsentState and its consentSource; if either is missing, tracking
        // is skipped without error.
        UsercentricsRepository tracker = this.predefinedUi != null ? this.predefinedUi.consentSource : null;
        if (tracker != null) tracker.trackEvent(event);
    }

    public final FirstLayerMessage getMessage() {
        // The LazyValue builds the message on first use through LayerStateProvider kind 1, taking
        // the message text or the default text.
        return (FirstLayerMessage) this.messageState.getValue();
    }
}
