/*
 * Starts, restarts and reports the readiness of the consent SDK through process-wide static state.
 * initialize tears down any earlier service and stores the options on the shared
 * UsercentricsInstance. It builds or reuses that instance's controller, starts the identity,
 * scheduled, cache and sync work, then validates the ids and either reports a failure or launches
 * an InitializeTask. onConsentReady is the completion path: it hands the result to the pending
 * callback on the controller's dispatcher.
 */
package app.consent;

import android.content.Context;

import com.bugsnag.android.CallbackCall;
import com.google.android.gms.internal.ads.LockedSlot;
import com.usercentrics.sdk.UsercentricsOptions;

import java.util.List;
import java.util.Timer;

import cache.CacheServiceImpl;
import cache.CacheWarmupTask;
import config.LoggerLevel;
import config.NetworkMode;
import core.UsercentricsController;
import core.UsercentricsInstance;
import core.UsercentricsServiceImpl;
import dispatch.Dispatcher;
import errors.InvalidOptionsException;
import identity.IdentityService;
import identity.IdentityServiceImpl;
import identity.IdentityStartTask;
import lang.Checks;
import logging.Logger;
import styles.StyleDefinition;
import scheduling.ScheduledWorker;
import scheduling.ScheduledWorkerTask;
import sync.SyncServiceImpl;
import sync.SyncStartTask;
import text.Strings;

public abstract class UsercentricsManager {
    /**
     * Set at the start of initialize and cleared only by onConsentReady.
     */
    public static boolean isActive;
    public static CallbackCall pendingCallback;
    /**
     * Volatile, so other threads see the service that initialize publishes. It stays null when the
     * ids fail validation.
     */
    public static volatile UsercentricsService service;
    public static final LockedSlot lock = new LockedSlot();

    public static void initialize(Context context, UsercentricsOptions usercentricsOptions) {
        // An earlier service triggers a full reset. The controller is stopped, and any error is
        // wrapped in a Failure without being rethrown. Then the instance, both style registries
        // and the lock value are cleared.
        if (service != null) {
            UsercentricsInstance currentInstance = UsercentricsInstance.instance;
            if (currentInstance != null) {
                try {
                    UsercentricsServiceImpl oldController = currentInstance.controller;
                    if (oldController != null) {
                        oldController.stopController();
                    }
                } catch (Throwable th) {
                    new Failure(th);
                }
                currentInstance.controller = null;
            }
            UsercentricsInstance.instance = null;
            StyleDefinition primaryRegistry = ThemeDefaults.lightStyle;
            ((List) primaryRegistry.callbacks).clear();
            primaryRegistry.current = null;
            StyleDefinition secondaryRegistry = ThemeDefaults.darkStyle;
            ((List) secondaryRegistry.callbacks).clear();
            secondaryRegistry.current = null;
            lock.value = null;
            service = null;
        }
        isActive = true;
        String settingsId = usercentricsOptions.settingsId;
        String defaultLanguage = usercentricsOptions.defaultLanguage;
        String version = usercentricsOptions.version;
        long timeoutMillis = usercentricsOptions.timeoutMillis;
        LoggerLevel loggerLevel = usercentricsOptions.loggerLevel;
        String ruleSetId = usercentricsOptions.ruleSetId;
        NetworkMode networkMode = usercentricsOptions.networkMode;
        boolean enabled = usercentricsOptions.consentMediation;
        // The options are copied into a new object, with networkMode assigned separately, so the
        // stored options are not the caller's instance.
        UsercentricsOptions options =
                new UsercentricsOptions(settingsId, defaultLanguage, version, timeoutMillis, loggerLevel, ruleSetId, enabled);
        options.networkMode = networkMode;
        UsercentricsInstance instance = UsercentricsInstance.instance;
        if (instance == null) {
            instance = new UsercentricsInstance();
            UsercentricsInstance.instance = instance;
        }
        instance.uiContext = context;
        // A restart happens only when earlier options exist and differ. On the first call they are
        // null, so the new options are stored without stopping anything.
        boolean sameOptions = Checks.equal(instance.options, options);
        boolean restart = false;
        if (!sameOptions) {
            if (instance.options != null) {
                restart = true;
            }
            instance.options = options;
        }
        if (restart) {
            try {
                UsercentricsServiceImpl oldController = instance.controller;
                if (oldController != null) {
                    oldController.stopController();
                }
            } catch (Throwable th) {
                new Failure(th);
            }
            instance.controller = null;
        }
        UsercentricsInstance current = UsercentricsInstance.instance;
        if (current == null) {
            current = new UsercentricsInstance();
            UsercentricsInstance.instance = current;
        }
        UsercentricsServiceImpl controller = current.controller;
        // The controller is built lazily from the stored options and context. After a restart or
        // reset a new one is created, while unchanged options reuse the existing one.
        if (controller == null) {
            if (UsercentricsInstance.serviceProvider == null) {
                UsercentricsInstance.serviceProvider = new Object();
            }
            UsercentricsOptions currentOptions = current.options;
            Checks.checkNotNull(currentOptions);
            Context currentContext = current.uiContext;
            controller = current.controller = new UsercentricsServiceImpl(currentContext, currentOptions);
        }
        // The identity, worker, cache and sync tasks all start before the id check below, so they
        // run even when validation fails.
        IdentityServiceImpl identityService = (IdentityServiceImpl) controller.identityService.getValue();
        String identifier = controller.identifier;
        identityService.identifier = identifier;
        identityService.dispatcher.launch(new IdentityStartTask(identityService, null));
        ScheduledWorker scheduledWorker = (ScheduledWorker) controller.scheduledWorker.getValue();
        // The worker's job and its earlier timer are cancelled before a new daemon timer is started.
        // The period is used as both the initial delay and the interval, so with a period of 60000
        // the first run is at 60 s, then every 60 s.
        scheduledWorker.job.cancel();
        if (scheduledWorker.timer != null) {
            scheduledWorker.timer.cancel();
        }
        Timer timer = new Timer(true);
        ScheduledWorkerTask scheduledWorkerTask = new ScheduledWorkerTask(scheduledWorker);
        long period = scheduledWorker.periodMillis;
        timer.scheduleAtFixedRate(scheduledWorkerTask, period, period);
        scheduledWorker.timer = timer;
        CacheServiceImpl cacheService = (CacheServiceImpl) controller.cacheService.getValue();
        cacheService.dispatcher.launch(new CacheWarmupTask(cacheService, null));
        SyncServiceImpl syncService = (SyncServiceImpl) controller.syncService.getValue();
        syncService.dispatcher.launch(new SyncStartTask(syncService, null));
        // Exactly one of settingsId and ruleSetId has to be given.
        if (!(!Strings.isBlank(usercentricsOptions.settingsId) ^ !Strings.isBlank(usercentricsOptions.ruleSetId))) {
            onConsentReady(new Failure(new InvalidOptionsException(1)));
            return;
        }
        // The service is published before InitializeTask runs on the controller's dispatcher.
        UsercentricsService newService = service = new UsercentricsService(controller, options);
        IdentityService identity = (IdentityService) controller.identityService.getValue();
        controller.getDispatcher().launch(new InitializeTask(identity, newService, null));
    }

    public static void onConsentReady(Object response) {
        // The full-initialization message is logged only for a non-Failure response, and only when
        // an active controller has a logger.
        if (!(response instanceof Failure)) {
            UsercentricsController activeController = getActiveController();
            if (activeController != null) {
                Logger logger = ((UsercentricsServiceImpl) activeController).getLogger();
                if (logger != null) {
                    logger.debug("Usercentrics SDK is fully initialized", null);
                }
            }
        }
        // The callback is taken and cleared, and isActive reset, before posting, so a second call
        // posts with a null callback.
        CallbackCall callback = pendingCallback;
        pendingCallback = null;
        isActive = false;
        UsercentricsController activeController = getActiveController();
        // The response is posted only when an active controller with a dispatcher exists;
        // otherwise nothing is posted.
        if (activeController != null) {
            Dispatcher dispatcher = ((UsercentricsServiceImpl) activeController).getDispatcher();
            if (dispatcher != null) {
                dispatcher.post(new CallbackCall(callback, 3, response));
            }
        }
    }

    /**
     * Returns null when no UsercentricsInstance exists yet or when its controller has been
     * cleared.
     */
    public static UsercentricsController getActiveController() {
        UsercentricsInstance usercentricsInstance = UsercentricsInstance.instance;
        return usercentricsInstance != null ? usercentricsInstance.controller : null;
    }
}
