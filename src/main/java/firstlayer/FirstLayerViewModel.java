package firstlayer;

import analytics.Tracker;

import banner.BannerCallback;
import app.consent.BannerController;
import banner.BannerCoordinator;
import banner.BannerSettings;
import app.consent.ConsentUserResponse;
import banner.LinksSettings;
import banner.UiEvent;

import com.bugsnag.android.m3_2;
import com.usercentrics.sdk.ui.PredefinedUIResponse;

import lazy.LazyValue;

import navigation.SecondLayerRequest;

import predefined.PredefinedUiHandler;

import responses.ResponseMapper;

import scope.PresentationSettings;

import settings.AriaLabels;
import settings.ButtonLabels;
import settings.ButtonType;
import settings.FirstLayerSettings;

import spans.SpanFactory;

import theme.UiTheme;

import tracking.DefaultTracker;
import tracking.TrackerHolder;

/**
 * Holds first-layer inputs and exposes each piece of UI state as a LazyValue computed on first
 * access from the providers built in the constructor.
 */
public final class FirstLayerViewModel implements FirstLayerActions {
    public final PresentationSettings settings;
    public final FirstLayerSettings layerSettings;
    public final PredefinedUiHandler predefinedUi;
    public final ButtonLabels buttonLabels;
    public final UiTheme theme;
    public final LinksSettings linksSettings;
    public final BannerCoordinator coordinator;
    public final SpanFactory spanFactory;
    public final boolean ccpaEnabled;
    public final AriaLabels ariaLabels;
    public final Integer selectedLayer;
    /**
     * Seeded from the toggle settings' a flag and passed on when opening the second layer.
     */
    public Boolean ccpaInitialValue;
    public final LazyValue ccpaToggleState;
    public final LazyValue firstLayerState;
    public final LazyValue settingsState;
    public final LazyValue titleState;
    public final LazyValue messageState;
    public final LazyValue linkState;
    public final LazyValue listState;
    public final LazyValue headerState;
    public final LazyValue footerState;

    public FirstLayerViewModel(PresentationSettings settings, FirstLayerSettings layerSettings, PredefinedUiHandler predefinedUi, ButtonLabels buttonLabels, UiTheme theme, BannerSettings config, BannerCallback callback, LinksSettings linksSettings, BannerCoordinator coordinator, SpanFactory spanFactory, boolean ccpaEnabled, AriaLabels ariaLabels, Integer selectedLayer) {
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
        this.ccpaEnabled = ccpaEnabled;
        this.ariaLabels = ariaLabels;
        this.selectedLayer = selectedLayer;
        this.ccpaInitialValue = layerSettings.toggleSettings.a;
        // Every state below reads fields assigned above, so those assignments must stay before
        // these LazyValues can be read.
        m3_2 listener = new m3_2(config, callback, this, 4);
        this.ccpaToggleState = new LazyValue(listener);
        LayerStateProvider layerStateProvider = new LayerStateProvider(this, config, 0);
        this.firstLayerState = new LazyValue(layerStateProvider);
        // The field names do not match the provider kinds: settingsState gets kind 2 buttons,
        // titleState the title, messageState kind 6 the alternate flag, linkState the message,
        // listState the links, headerState the toggle state and footerState the card groups.
        LayerDataProvider settingsStateInit = new LayerDataProvider(this, 2);
        this.settingsState = new LazyValue(settingsStateInit);
        LayerStateProvider titleStateInit = new LayerStateProvider(this, config, 2);
        this.titleState = new LazyValue(titleStateInit);
        LayerDataProvider messageStateInit = new LayerDataProvider(this, 6);
        this.messageState = new LazyValue(messageStateInit);
        LayerStateProvider linkStateInit = new LayerStateProvider(this, config, 1);
        this.linkState = new LazyValue(linkStateInit);
        LayerDataProvider listStateInit = new LayerDataProvider(this, 5);
        this.listState = new LazyValue(listStateInit);
        LayerDataProvider headerStateInit = new LayerDataProvider(this, 0);
        this.headerState = new LazyValue(headerStateInit);
        LayerDataProvider footerStateInit = new LayerDataProvider(this, 1);
        this.footerState = new LazyValue(footerStateInit);
    }

    public final void handleAction(ButtonType type) {
        checks.Checks.checkParameterNotNull(type, "type");
        // Dispatches on ButtonType ordinal, so reordering that enum changes which action runs;
        // other ordinals do nothing.
        switch (type.ordinal()) {
            case 0:
                this.acceptAll();
                break;
            case 1: {
                PredefinedUiHandler predefinedUi = this.predefinedUi;
                PredefinedUIResponse response;
                if (predefinedUi != null) {
                    // Without a predefined UI handler, finish receives null instead of a response.
                    response = predefinedUi.onDenyAll(1);
                } else {
                    response = null;
                }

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
        PredefinedUiHandler predefinedUi = this.predefinedUi;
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
        // Navigation is skipped when no controller is attached, but the event is still tracked.
        SecondLayerRequest request = new SecondLayerRequest(this.ccpaInitialValue, layerId);
        BannerController controller = this.coordinator.host.controller;
        if (controller != null) {
            controller.navigate(request);
        }
        UiEvent event = UiEvent.MORE_INFORMATION_LINK;
        Tracker tracker = TrackerHolder.tracker;
        (tracker == null ? new DefaultTracker() : tracker).track(event);
    }

    public final FirstLayerMessage getMessage() {
        // Comes from linkState, which holds the message provider.
        return (FirstLayerMessage) this.linkState.getValue();
    }
}
