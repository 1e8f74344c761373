/*
 * Builds the SDK's shared services from the options and Android context: the logger, dispatcher
 * and storage at construction, the rest through LazyValue suppliers on first use, several sharing
 * that one dispatcher and storage. It also talks to the consent server over HTTP, reading the base
 * URL from a system property on every request, and can stop the worker's timer and the background
 * thread.
 */
package core;

import android.content.Context;

import app.consent.SdkUtils;
import cache.CacheServiceImpl;
import com.usercentrics.sdk.UsercentricsOptions;
import dispatch.Dispatcher;
import identity.IdentityServiceImpl;
import language.LanguageFacade;
import logging.Logger;
import mediation.DefaultMediationFacade;
import mediationsdk.MediationRegistry;
import org.json.JSONTokener;
import scheduling.ScheduledWorker;
import settingsrepo.SettingsRepository;
import storage.StorageService;
import services.ServiceDependencies;
import sync.SyncServiceImpl;
import uifactory.UiVariantTracker;
import cookies.CookieInformationService;
import variants.VariantConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * The SDK's one service container (SdkContainer, DefaultSdkContainer, DefaultServiceRegistry and
 * ConsentModule are its other names): options, log, dispatcher, storage, the consent server, and
 * the services built from them on first use. The server's base URL is the system property
 * "consent.baseUrl".
 */
public final class UsercentricsServiceImpl implements UsercentricsController {
    public final Context context;
    public final UsercentricsOptions options;
    public final String identifier;
    public final Logger logger;
    public final Dispatcher dispatcher = new Dispatcher();
    public final StorageService storage;
    public final LazyValue identityService;
    public final LazyValue cacheService;
    public final LazyValue syncService;
    public final LazyValue scheduledWorker;
    public final LazyValue mediationFacade;
    public final LazyValue settingsRepository = new LazyValue(SettingsRepository::new);
    public final LazyValue languageFacade = new LazyValue(() -> new LanguageFacade(this));
    public final LazyValue uiVariantTracker;
    public final LazyValue serviceDependencies = new LazyValue(() -> new ServiceDependencies(new VariantConfig(), new CookieInformationService()));

    public UsercentricsServiceImpl(Context context, UsercentricsOptions options) {
        this.context = context;
        this.options = options;
        // A settings id counts only if it has non-whitespace text; for example "aw-consent" is
        // kept, while a blank one falls back to the rule-set id, which may itself be null.
        this.identifier = options.settingsId != null && !options.settingsId.trim().isEmpty() ? options.settingsId : options.ruleSetId;
        this.logger = new Logger(options.loggerLevel);
        this.storage = new StorageService(context);
        // These suppliers read dispatcher and storage only when first called, after construction
        // has set both.
        this.identityService = new LazyValue(() -> new IdentityServiceImpl(dispatcher, storage));
        this.cacheService = new LazyValue(() -> new CacheServiceImpl(dispatcher, storage));
        this.syncService = new LazyValue(() -> new SyncServiceImpl(this));
        // Reading the worker first builds the sync service through its own LazyValue.
        this.scheduledWorker = new LazyValue(() -> new ScheduledWorker((SyncServiceImpl) syncService.getValue(), 60_000L));
        this.uiVariantTracker = new LazyValue(() -> new UiVariantTracker(storage));
        this.mediationFacade = new LazyValue(() -> new DefaultMediationFacade(logger, new MediationRegistry()));
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public Logger getLogger() {
        return logger;
    }

    public SettingsRepository settingsService() {
        return (SettingsRepository) settingsRepository.getValue();
    }

    /** Parses any JSON text. */
    public Function json() {
        // The returned function accepts any JSON value (object, array, string, number or literal)
        // and wraps a parse failure in IllegalArgumentException, an unchecked exception that
        // VariantsSettings.variantNames catches and turns into null.
        return text -> {
            try {
                return new JSONTokener((String) text).nextValue();
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        };
    }

    /** Stops the worker's timer and the background thread; queued work is dropped. */
    public void stopController() {
        // getValue builds the worker if nothing has read it yet, so stopping may first create the
        // worker and the sync service.
        ScheduledWorker worker = (ScheduledWorker) scheduledWorker.getValue();
        if (worker.timer != null) {
            worker.timer.cancel();
        }
        dispatcher.background.shutdownNow();
    }

    public String get(String path) throws IOException {
        return request("GET", path, null);
    }

    public String post(String path, String body) throws IOException {
        return request("POST", path, body);
    }

    private String request(String method, String path, String body) throws IOException {
        // The property is read per request, so setting it later takes effect on the next call;
        // without it every request fails with IOException before any connection is opened.
        String base = System.getProperty("consent.baseUrl");
        if (base == null) {
            throw new IOException("No consent server is set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        // Both timeouts use the options' milliseconds cast to int, so 10,000 ms stays 10,000, but
        // a long above Integer.MAX_VALUE would wrap.
        connection.setConnectTimeout((int) options.timeoutMillis);
        connection.setReadTimeout((int) options.timeoutMillis);
        // Only POST passes a body; it is sent as UTF-8 JSON, and its stream is closed before the
        // status is read.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // Integer division keeps the hundreds digit: 200 and 204 pass, while 304 gives 3 and 404
        // gives 4, and both are thrown as an IOException naming the method, path and status.
        if (status / 100 != 2) {
            throw new IOException(method + " " + path + ": HTTP " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole body is buffered in memory and decoded as UTF-8, whatever charset the
            // server declares.
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
