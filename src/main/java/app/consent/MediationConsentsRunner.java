/*
 * Applies a list of service consents to the mediation SDKs and returns a MediationResultPayload
 * describing what was applied. It runs as a SuspendingTask: invoke builds a fresh runner through
 * create and calls execute. execute reads the controller's opt-out state and decides a granted
 * value for each consent. It routes each consent to the Adjust bridge or to a registered
 * MediationAdapter, then logs one debug line per result. Consents that match neither path are
 * skipped and appear in no result.
 */
package app.consent;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.mediation.data.ConsentApplied;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapters.MediationAdapter;
import adjust.AdjustMediation;
import adjust.AdjustResult;
import applying.MediationConsentApplier;
import async.Resumable;
import base.NoValue;
import bridge.AdjustBridge;
import core.UsercentricsServiceImpl;
import dispatch.TaskScope;
import functions.BiCallback;
import lang.Checks;
import mediation.MediationService;
import mediation.MediationServiceImpl;
import results.ResultSupport;
import tasks.SuspendingTask;

public final class MediationConsentsRunner extends SuspendingTask implements BiCallback {
    public final UsercentricsService controller;
    public final List mediationConsents;

    public MediationConsentsRunner(UsercentricsService controller, List mediationConsents, Resumable continuation) {
        super(2, continuation);
        this.controller = controller;
        this.mediationConsents = mediationConsents;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Each call yields a new runner with the same controller and consent list, bound to the
        // given continuation.
        return new MediationConsentsRunner(this.controller, this.mediationConsents, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, and execution starts with NoValue.VALUE as the
        // resumed value.
        return ((MediationConsentsRunner) create((TaskScope) obj, (Resumable) obj2)).execute(NoValue.VALUE);
    }

    @Override
    public final Object execute(Object obj) {
        ResultSupport.throwOnFailure(obj);
        UsercentricsService controller = this.controller;
        Boolean optedOut;
        // optedOut stays null when the controller has no opt-out state. Each consent then keeps
        // its own b value, and adapters are told no opt-out applies.
        if (controller.hasOptOutState()) {
            optedOut = controller.getOptOutState().optedOut;
        } else {
            optedOut = null;
        }
        MediationServiceImpl mediationManager = (MediationServiceImpl) (MediationService) ((UsercentricsServiceImpl) controller.serviceController).mediationService.getValue();
        List list = this.mediationConsents;
        MediationConsentApplier applier = mediationManager.applier;
        ArrayList arrayList = new ArrayList<>();
        AdjustMediation adjustMediation = applier.adjustMediation;
        Iterable iterable = (Iterable) list;
        String adjustTemplateId = adjustMediation.templateId;
        UsercentricsServiceConsent adjustConsent = null;
        // Finds the first consent whose a equals the Adjust template id. Only its presence matters
        // later, through hasAdjust.
        for (UsercentricsServiceConsent consent : (Iterable<UsercentricsServiceConsent>) iterable) {
            if (Checks.equal(consent.a, adjustTemplateId)) {
                adjustConsent = consent;
                break;
            }
        }
        boolean hasAdjust = adjustConsent != null;
        for (UsercentricsServiceConsent consent : (Iterable<UsercentricsServiceConsent>) iterable) {
            String templateId = consent.a;
            boolean granted;
            // For example, g false with optedOut true gives false, with optedOut false gives true,
            // and with no opt-out state gives b. g true always gives true.
            if (!consent.g) {
                if (optedOut == null) {
                    granted = consent.b;
                } else if (optedOut) {
                    granted = false;
                } else {
                    granted = true;
                }
            } else {
                granted = true;
            }
            // With Adjust present, these partner templates are passed through the Adjust bridge.
            if (hasAdjust) {
                // A listed id equal to the Adjust template id reports through bridge.apply(). Each
                // other named id goes through applyPartner with its partner key and the granted
                // value. A listed id matching none of these becomes UNKNOWN with applied false.
                // These consents skip the adapter lookup, but without an Adjust consent in the
                // list they go to that lookup like any other.
                if (Checks.listOf(new String[]{"Jy6PlrM3", "weoN4Lb_MjWLuu", "ocv9HNX_g", "S1_9Vsuj-Q", "t-TPeXsRi",
                        "QcD9GVNXZ", "tMLzMavbHZoxW0", "6-qobRfu", "Skj79NodobQ", "HJSPc4ids-Q", "gUbemZYaQwqxss"})
                        .contains(templateId)) {
                    boolean isAdjust = Checks.equal(templateId, adjustTemplateId);
                    AdjustBridge bridge = adjustMediation.bridge;
                    AdjustResult result;
                    if (isAdjust) {
                        result = new AdjustResult("Adjust", bridge.apply());
                    } else if (Checks.equal(templateId, "weoN4Lb_MjWLuu")) {
                        result = new AdjustResult("AppleAds", bridge.applyPartner("apple_ads", granted));
                    } else if (Checks.equal(templateId, "ocv9HNX_g")) {
                        result = new AdjustResult("Facebook", bridge.applyPartner("facebook", granted));
                    } else if (Checks.equal(templateId, "S1_9Vsuj-Q")) {
                        result = new AdjustResult("GoogleAds", bridge.applyPartner("adwords", granted));
                    } else if (Checks.equal(templateId, "t-TPeXsRi")) {
                        result = new AdjustResult("GoogleMarketingPlatform", bridge.applyPartner("google_marketing_platform", granted));
                    } else if (Checks.equal(templateId, "QcD9GVNXZ")) {
                        result = new AdjustResult("Snapchat", bridge.applyPartner("snapchat", granted));
                    } else if (Checks.equal(templateId, "tMLzMavbHZoxW0")) {
                        result = new AdjustResult("Tencent", bridge.applyPartner("tencent", granted));
                    } else if (Checks.equal(templateId, "6-qobRfu")) {
                        result = new AdjustResult("TikTokSan", bridge.applyPartner("tiktok_san", granted));
                    } else if (Checks.equal(templateId, "Skj79NodobQ")) {
                        result = new AdjustResult("Twitter", bridge.applyPartner("twitter", granted));
                    } else if (Checks.equal(templateId, "HJSPc4ids-Q")) {
                        result = new AdjustResult("YahooGemini", bridge.applyPartner("yahoo_gemini", granted));
                    } else if (Checks.equal(templateId, "gUbemZYaQwqxss")) {
                        result = new AdjustResult("YahooJapanSearch", bridge.applyPartner("yahoo_japan_search", granted));
                    } else {
                        result = new AdjustResult("UNKNOWN", false);
                    }
                    arrayList.add(new ConsentApplied(result.name, templateId, granted, result.applied));
                    continue;
                }
            }
            // A consent whose template id has no registered adapter is skipped and adds no result
            // entry.
            MediationAdapter adapter = (MediationAdapter) applier.adapters.get(templateId);
            if (adapter == null) {
                continue;
            }
            // The second argument is true whenever the controller has any opt-out state, whether
            // or not that state reads opted out.
            boolean applied = adapter.apply(granted, optedOut != null);
            arrayList.add(new ConsentApplied(adapter.getName(), templateId, granted, applied));
        }
        MediationResultPayload mediationResultPayload = new MediationResultPayload(arrayList);
        // For example, with d and c both true the line reads "[Mediation] Applied <a> - Consent is
        // TRUE". With d false it carries the report request instead of the consent value.
        for (ConsentApplied consentApplied : (ArrayList<ConsentApplied>) arrayList) {
            String str = consentApplied.d ? "Applied " : "";
            String upperCase = String.valueOf(consentApplied.c).toUpperCase(Locale.ROOT);
            String str2 = "Consent is ".concat(upperCase);
            if (!consentApplied.d) {
                str2 = "Unable to pass consent. Please, report this issue to Usercentrics. https://usercentricssupport.zendesk.com/hc/en-us/requests/new";
            }
            String message = "[Mediation] " + str + consentApplied.a + " - " + str2;
            mediationManager.logger.debug(message, null);
        }
        return mediationResultPayload;
    }
}
