package app.consent;

import async.Resumable;
import base.UnitValue;
import errors.SdkError;
import functions.Action;
import identity.IdentityService;

/**
 * Runs on the SDK's background thread after the identity, cache and sync start tasks: loads the
 * settings (those stored by an earlier run when the server fails), runs the variant selection, and
 * completes the initialisation.
 */
public final class InitializeTask implements Action {
    public final IdentityService identity;
    public final UsercentricsService service;

    public InitializeTask(IdentityService identity, UsercentricsService service, Resumable continuation) {
        this.identity = identity;
        this.service = service;
    }

    @Override
    public Object invoke() {
        // A null variant lets getSettings derive it from the settings.
        service.loadSettings(service.container.context, service.options.defaultLanguage, null, result -> {
            // The stored copy is tried only when the server load fails.
            if (result instanceof Failure) {
                Object offline = service.restoreSettings();
                if (offline instanceof Failure) {
                    // Both failed: the handler is built with the server's error and invoked with
                    // the stored one, and variant selection doesn't run.
                    new ResultHandler(0, ((Failure) result).error).invoke(((Failure) offline).error);
                    return UnitValue.INSTANCE;
                }
                service.container.getLogger().debug("Usercentrics SDK runs offline, on the settings of an earlier run", ((Failure) result).error);
            }
            // Reached after a fresh load or a successful restore.
            new VariantSelectionTask(service, new CallbackDispatch(0, service), 1).invoke();
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
