package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.consent.UsercentricsManager;
import com.bugsnag.android.CallbackCall;
import com.drarolix.ctl.AWActivity;
import com.usercentrics.sdk.UsercentricsOptions;
import config.LoggerLevel;
import functions.Callback;

import consentserver.ConsentServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

/** The consent server stand-in on a copy of stubs/data, and waiting for the SDK's threads. */
public final class Fixture {
    public final Path data;
    public ConsentServer server;

    /** The edit changes the settings of "aw-consent" before the server starts. */
    public Fixture(Edit edit) throws Exception {
        // Every fixture works on a fresh temporary copy, so edits never reach stubs/data.
        data = Files.createTempDirectory("consent");
        Path dir = Files.createDirectories(data.resolve("aw-consent"));
        for (Path file : Files.newDirectoryStream(Paths.get("stubs/data/aw-consent"))) {
            Files.copy(file, dir.resolve(file.getFileName()));
        }
        JSONObject settings = new JSONObject(Files.readString(dir.resolve("settings.json")));
        // The edit runs before start(), so the server only ever serves the edited settings.
        edit.apply(settings);
        Files.writeString(dir.resolve("settings.json"), settings.toString());
        start();
    }

    public interface Edit {
        void apply(JSONObject settings) throws Exception;
    }

    public void start() throws Exception {
        server = ConsentServer.start(data);
        // Set on every start, since each new server binds a new free port.
        System.setProperty("consent.baseUrl", server.url());
    }

    public void stop() {
        server.stop();
    }

    /** Initialises the SDK as the app does; waits for what the ready callback gets. */
    public static Object initialize(String settingsId, String ruleSetId, boolean consentMediation) throws Exception {
        Object[] ready = new Object[1];
        // Set before initialising so that the ready result lands in ready[0].
        UsercentricsManager.pendingCallback = new CallbackCall((Callback) r -> ready[0] = r, 3, null);
        UsercentricsManager.initialize(RuntimeEnvironment.getApplication(), new UsercentricsOptions(settingsId, "en", null, 2000, LoggerLevel.DEBUG, ruleSetId, consentMediation));
        return await(() -> ready[0]);
    }

    /** Starts the app; waits for the SDK and the banner. */
    public static AWActivity startApp() throws Exception {
        AWActivity activity = Robolectric.buildActivity(AWActivity.class).setup().get();
        // banner stays null until the SDK is ready; the wait also covers its cachedState.
        await(() -> activity.banner == null ? null : activity.banner.cachedState);
        return activity;
    }

    /** The view showing the text in the banner's window, or null. */
    public static TextView find(AWActivity activity, String text) {
        return find(activity.banner.cachedState.dialog.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Depth first; the first view whose whole text matches is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the value is there. */
    public static <T> T await(Callable<T> value) throws Exception {
        // At most 1000 rounds of at least 5 ms, about five seconds, before failing.
        for (int i = 0; i < 1000; i++) {
            // Idling runs callbacks posted to the main thread before the value is read.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null) {
                return v;
            }
            Thread.sleep(5);
        }
        fail("timed out");
        // fail always throws; this return only satisfies the method's type.
        return null;
    }
}
