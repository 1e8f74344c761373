/*
 * Exercises LanguageChangeHandler on an SDK initialised in English from the local server. change
 * passes callbacks that record the outcome in fields, and Fixture.await polls those fields.
 * Switching to an offered language loads German texts, switching to the current language succeeds
 * synchronously, an unoffered language fails with kind 2, and a server failure gives kind 1 and
 * leaves the English texts in place.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import errors.SdkFailure;
import functions.Callback1;
import holders.Holder;
import testing.Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {
    private Fixture fixture;
    private UsercentricsService sdk;
    /**
     * Each stays null until its callback fires, which is what Fixture.await waits on.
     */
    private Object succeeded;
    private SdkFailure failed;

    @Before
    public void start() throws Exception {
        fixture = new Fixture(s -> { });
        sdk = (UsercentricsService) Fixture.initialize("aw-consent", null, false);
    }

    @After
    public void stop() {
        fixture.stop();
    }

    private void change(String language) {
        new LanguageChangeHandler(new Holder(sdk)).invoke(language, (Callback1) r -> succeeded = r, (Callback1) f -> failed = (SdkFailure) f);
    }

    @Test
    public void anOfferedLanguageIsLoadedFromTheServer() throws Exception {
        change("de");
        assertSame(sdk, Fixture.await(() -> succeeded));
        assertEquals("Datenschutzeinstellungen", sdk.uiContent().layoutSettings.texts.title);
        assertEquals("Alle akzeptieren", sdk.uiContent().translations.labels.acceptAll);
    }

    @Test
    public void theSameLanguageSucceedsAtOnce() {
        // There is no await here: the current language succeeds within the invoke call.
        change("en");
        assertSame(sdk, succeeded);
    }

    @Test
    public void aLanguageNotOfferedFails() {
        // This failure also arrives synchronously, before any request is made.
        change("fr");
        assertEquals(2, failed.error.kind);
        assertEquals("The language 'fr' is not available", failed.error.getMessage());
    }

    @Test
    public void aServerFailureReachesOnFailure() throws Exception {
        fixture.stop();
        change("de");
        assertEquals(1, Fixture.await(() -> failed).error.kind);
        assertEquals("Privacy settings", sdk.uiContent().layoutSettings.texts.title);
        // Restarted so the @After stop has a running server.
        fixture.start();
    }
}
