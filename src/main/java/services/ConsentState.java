package services;

import app.consent.UiEvent;
import app.consent.UsercentricsRepository;
import app.consent.UsercentricsService;
import banner.UserInteraction;
import com.usercentrics.sdk.ui.PredefinedUIResponse;
import variants.VariantType;

import java.util.Map;
import java.util.Set;

/**
 * The banner's hold on the consents (consentstate.ConsentState and predefined.PredefinedUiHandler
 * are other names): each answer sets them, saves them, tracks the event, and gives the response.
 * Services of essential categories stay consented. Layer 1 is the first layer, 2 the second.
 */
public final class ConsentState {
    public final UsercentricsService consentSource;
    public final VariantType variant;
    public final String controllerId;

    public ConsentState(UsercentricsRepository details, VariantType variant, String controllerId) {
        // The repository passed in must be a UsercentricsService; any other type throws
        // ClassCastException here, at construction.
        this.consentSource = (UsercentricsService) details;
        this.variant = variant;
        this.controllerId = controllerId;
    }

    public PredefinedUIResponse onAcceptAll(int layer) {
        return save(UserInteraction.ACCEPT_ALL, null, true, layer == 1 ? UiEvent.ACCEPT_ALL_FIRST_LAYER : UiEvent.ACCEPT_ALL_SECOND_LAYER);
    }

    public PredefinedUIResponse onDenyAll(int layer) {
        return save(UserInteraction.DENY_ALL, null, false, layer == 1 ? UiEvent.DENY_ALL_FIRST_LAYER : UiEvent.DENY_ALL_SECOND_LAYER);
    }

    /** Saves the choices, by template id; services without a choice keep their consent. */
    public PredefinedUIResponse onSave(int layer, Map<String, Boolean> choices) {
        return save(UserInteraction.GRANULAR, choices, false, layer == 1 ? UiEvent.SAVE_FIRST_LAYER : UiEvent.SAVE_SECOND_LAYER);
    }

    /**
     * Every answer goes through here: set a consent for each service, send, track the event, then
     * answer.
     */
    private PredefinedUIResponse save(UserInteraction interaction, Map<String, Boolean> choices, boolean all, UiEvent event) {
        Set<String> essential = consentSource.essentialCategories();
        for (Object item : consentSource.getAllServices()) {
            com.usercentrics.sdk.v2.settings.data.UsercentricsService service = (com.usercentrics.sdk.v2.settings.data.UsercentricsService) item;
            // With no choices map (accept or deny all) every service gets all; otherwise a service
            // missing from choices keeps its current consent.
            boolean given = choices == null ? all : choices.getOrDefault(service.templateId, service.consent.given);
            // Essential categories override the answer, so deny all still leaves their services
            // consented.
            consentSource.consents.put(service.templateId, given || essential.contains(service.categorySlug));
        }
        // The map is filled for every service before sending, and the response is built last, from
        // the updated consents.
        consentSource.sendConsents(false, null, null, null);
        consentSource.trackEvent(event);
        return new PredefinedUIResponse(interaction, consentSource.consents(), controllerId);
    }
}
