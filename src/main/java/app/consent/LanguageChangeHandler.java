/*
 * Handles a request to switch the banner language, given a language code and success and failure
 * callbacks. It resolves the language facade from the service held in the holder. A code equal to
 * the current language reports success at once, a code the current settings offer starts a
 * language change, and any other code fails with an SdkError. Both callbacks are wrapped in
 * callback objects tied to the same holder before use.
 */
package app.consent;

import callbacks.FailureCallback;
import checks.Checks;
import collections.EmptyItems;
import collections.SizeHints;
import base.UnitValue;
import errors.SdkError;
import errors.SdkFailure;
import functions.Callback1;
import functions.Callback3;
import holders.Holder;
import lambdas.LambdaBase;
import language.LanguageFacade;
import legacy.LegacySettings;
import core.UsercentricsServiceImpl;
import settingsmodel.LanguageEntry;
import settingsmodel.LanguageList;
import settingsmodel.SettingsState;
import settingsrepo.SettingsRepository;
import ui.TranslationsBundle;

import com.bugsnag.android.CallbackCall;

import java.util.ArrayList;
import java.util.List;

public final class LanguageChangeHandler extends LambdaBase implements Callback3 {
    public final Holder consentHolder;

    public LanguageChangeHandler(Holder holder) {
        super(3);
        this.consentHolder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String language = (String) obj;
        Callback1 onSuccess = (Callback1) obj2;
        Callback1 onFailure = (Callback1) obj3;
        Checks.requireParam(language, "language");
        Checks.requireParam(onSuccess, "onSuccess");
        Checks.requireParam(onFailure, "onFailure");
        Holder holder = this.consentHolder;
        // The holder's value must be the repository that is also used as a UsercentricsService
        // below.
        UsercentricsRepository consentManager = (UsercentricsRepository) holder.value;
        CallbackCall successCallback = new CallbackCall(holder, 8, onSuccess);
        FailureCallback failureCallback = new FailureCallback(holder, 6, onFailure);
        UsercentricsService consentMediator = (UsercentricsService) consentManager;
        consentMediator.getClass();
        LanguageFacade languageFacade = (LanguageFacade) ((UsercentricsServiceImpl) consentMediator.container).languageFacade.getValue();
        languageFacade.getClass();
        // For the language already in use, no change is requested and success is reported
        // immediately.
        if (Checks.areEqual(language, languageFacade.currentLanguage)) {
            successCallback.invoke();
        } else {
            SettingsState settingsState = ((SettingsRepository) languageFacade.services.settingsRepository.getValue()).state;
            TranslationsBundle translations = settingsState.translations;
            // Language codes offered by the current settings, falling back to the legacy settings.
            List list = EmptyItems.INSTANCE;
            // Translations take precedence; the legacy settings are consulted only when
            // translations are null. With neither, the list stays empty and every code is
            // rejected.
            if (translations != null) {
                Iterable<LanguageEntry> iterable = (Iterable) ((LanguageList) translations.languages).items;
                // The initial capacity comes from SizeHints.sizeOrDefault with 10 as its fallback
                // argument.
                list = new ArrayList(SizeHints.sizeOrDefault(iterable, 10));
                for (LanguageEntry languageEntry : iterable) {
                    list.add(languageEntry.code);
                }
            } else {
                LegacySettings legacySettings = settingsState.legacySettings;
                if (legacySettings != null) {
                    Iterable<LanguageEntry> iterable2 = (Iterable) legacySettings.languages.items;
                    list = new ArrayList(SizeHints.sizeOrDefault(iterable2, 10));
                    for (LanguageEntry languageEntry2 : iterable2) {
                        list.add(languageEntry2.code);
                    }
                }
            }
            if (list.contains(language)) {
                ConsentEventForwarder consentEventForwarder = new ConsentEventForwarder(consentMediator, failureCallback, 0);
                VariantSelectionTask variantSelectionTask = new VariantSelectionTask(consentMediator, successCallback, 0);
                // variantSelectionTask in mode 0 only posts successCallback through the
                // container's dispatcher. It is handed to the pending task together with the
                // failure forwarder, which is also passed to changeLanguage directly.
                languageFacade.changeLanguage(consentMediator.dispatcher, language, new com.bugsnag.android.PendingTask(consentMediator, language, variantSelectionTask, consentEventForwarder, 2), consentEventForwarder);
            } else {
                // An unoffered code fails with an SdkError built from the requested code,
                // delivered through the failure wrapper.
                SdkError sdkError = new SdkError(language, 2);
                failureCallback.invoke(new SdkFailure(sdkError));
            }
        }
        return UnitValue.INSTANCE;
    }
}
