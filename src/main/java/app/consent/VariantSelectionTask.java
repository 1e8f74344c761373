/*
 * A no-argument task for a UsercentricsService whose behaviour is chosen by the mode given at
 * construction. Mode 0 only posts the completion callback to the service container's dispatcher.
 * Any other mode logs which services support consent mediation when that option is on, refreshes
 * the service state, and picks an A/B variant at random if none is selected yet and the settings
 * ask for one. It then calls the completion directly. invoke runs the same method for every mode,
 * so the branching happens only in applyVariantSelection.
 */
package app.consent;

import checks.Checks;
import collections.EmptyItems;
import collections.IterableOps;
import base.UnitValue;
import core.UsercentricsServiceImpl;
import functions.Callback0;
import lambdas.LambdaBase;
import logging.Logger;
import mediation.DefaultMediationFacade;
import mediation.MediationFacade;
import mediationsdk.MediationRegistry;
import settingsdata.SettingsSnapshot;
import text.TextChecks;

import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.settings.data.VariantsSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VariantSelectionTask extends LambdaBase implements Callback0 {
    public final int mode;
    public final app.consent.UsercentricsService consentContext;
    /**
     * Run in every mode: posted through the dispatcher in mode 0, called directly at the end
     * otherwise.
     */
    public final Callback0 onComplete;

    public VariantSelectionTask(app.consent.UsercentricsService consentMediator, Callback0 completion, int i) {
        super(0);
        this.mode = i;
        this.consentContext = consentMediator;
        this.onComplete = completion;
    }

    public final void applyVariantSelection() {
        int i = this.mode;
        Callback0 completion = this.onComplete;
        app.consent.UsercentricsService consentMediator = this.consentContext;
        switch (i) {
            case 0:
                // Only hands the completion over to the main thread.
                ((UsercentricsServiceImpl) consentMediator.container).getDispatcher().post(new ActionRunner(completion, 0));
                return;
            default:
                // Logs which services support consent mediation, then picks an A/B variant if none is set yet.
                if (consentMediator.options.consentMediation) {
                    MediationFacade mediationFacade = (MediationFacade) ((UsercentricsServiceImpl) consentMediator.container).mediationFacade.getValue();
                    List<UsercentricsService> services = consentMediator.services();
                    DefaultMediationFacade defaultFacade = (DefaultMediationFacade) mediationFacade;
                    defaultFacade.getClass();
                    Checks.requireParam(services, "services");
                    Logger logger = defaultFacade.logger;
                    logger.debug("Consent Mediation is Enabled", null);
                    ArrayList supportedNames = new ArrayList();
                    // A service counts as supported when it has a template id that the registry's
                    // supported map contains or that matches the registry's fallback template id.
                    // Services without a template id are skipped.
                    for (UsercentricsService usercentricsService : services) {
                        String templateId = usercentricsService.templateId;
                        if (templateId != null) {
                            MediationRegistry mediationRegistry = defaultFacade.registry;
                            mediationRegistry.getClass();
                            if (mediationRegistry.supported.containsKey(templateId) || Checks.areEqual(mediationRegistry.fallback.templateId, templateId)) {
                                String name = usercentricsService.name;
                                if (name == null) {
                                    // A supported service without a name is still counted, under
                                    // an empty name.
                                    name = "";
                                }
                                supportedNames.add(name);
                            }
                        }
                    }
                    // For example, three services of which two, named A and B, are supported log
                    // "[Mediation] 2/3 Services are supported: A | B".
                    logger.debug("[Mediation] " + supportedNames.size() + "/" + services.size() + " Services are supported: " + IterableOps.joinToString(supportedNames, " | ", null, null, null, 62), null);
                }
                consentMediator.refreshState();
                String selectedVariant = consentMediator.selectedVariant();
                // A null or blank variant counts as not yet selected.
                if (selectedVariant == null || TextChecks.isBlank(selectedVariant)) {
                    UsercentricsServiceImpl serviceRegistry = (UsercentricsServiceImpl) consentMediator.container;
                    SettingsSnapshot snapshot = serviceRegistry.settingsService().current;
                    // "UC" is the default activation mode when there are no variant settings; a
                    // variant is picked only when variants are enabled and the activation mode is
                    // "UC".
                    String activateWith = "UC";
                    VariantsSettings variantsSettings = null;
                    UsercentricsSettings usercentricsSettings = snapshot != null ? snapshot.settings : null;
                    if (usercentricsSettings != null) {
                        variantsSettings = usercentricsSettings.variants;
                    }
                    boolean variantsEnabled = variantsSettings != null && variantsSettings.enabled;
                    if (variantsSettings != null) {
                        activateWith = variantsSettings.activateWith;
                    }
                    if (variantsEnabled && Checks.areEqual(activateWith, "UC")) {
                        serviceRegistry.getLogger().debug("AB Testing 'Activate with Usercentrics' option triggered the variant selection.", null);
                        List variants;
                        // Variant names are decoded with the container's json helper; null
                        // settings or a null result give an empty list.
                        if (variantsSettings == null || (variants = variantsSettings.variantNames(serviceRegistry.json())) == null) {
                            variants = EmptyItems.INSTANCE;
                        }
                        List shuffled = IterableOps.toMutableList((Iterable) variants);
                        // Shuffling and then taking the first element picks one name at random;
                        // with no names, the selected variant becomes an empty string.
                        Collections.shuffle(shuffled);
                        String variant = (String) IterableOps.firstOrNull(shuffled);
                        consentMediator.selectVariant(variant != null ? variant : "");
                    }
                } else {
                    ((UsercentricsServiceImpl) consentMediator.container).getLogger().debug("AB Testing Variant was already selected '" + selectedVariant + "'.", null);
                }
                // The completion runs whether or not a variant was chosen, after any logging.
                completion.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, so the mode only selects behaviour inside
        // applyVariantSelection.
        switch (this.mode) {
            case 0:
                applyVariantSelection();
                return UnitValue.INSTANCE;
            default:
                applyVariantSelection();
                return UnitValue.INSTANCE;
        }
    }
}
