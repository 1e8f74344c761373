package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import consentserver.ConsentServer;

import org.json.JSONObject;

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
        data = Files.createTempDirectory("consent");
        Path dir = Files.createDirectories(data.resolve("aw-consent"));
        for (Path file : Files.newDirectoryStream(Paths.get("stubs/data/aw-consent"))) {
            Files.copy(file, dir.resolve(file.getFileName()));
        }
        JSONObject settings = new JSONObject(Files.readString(dir.resolve("settings.json")));
        edit.apply(settings);
        Files.writeString(dir.resolve("settings.json"), settings.toString());
        start();
    }

    public interface Edit {
        void apply(JSONObject settings) throws Exception;
    }

    public void start() throws Exception {
        server = ConsentServer.start(data);
        System.setProperty("consent.baseUrl", server.url());
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the value is there. */
    public static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null) {
                return v;
            }
            Thread.sleep(5);
        }
        fail("timed out");
        return null;
    }
}
