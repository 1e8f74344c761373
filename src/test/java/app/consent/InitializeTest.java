/*
 * Checks SDK initialisation against the local ConsentServer that each test's Fixture starts on a
 * copy of the data folder, with the Fixture's edit lambda rewriting the settings before they are
 * served. Each test goes through Fixture.initialize, which idles the main looper until the ready
 * callback fires and returns what it received: a UsercentricsService on success, or a Failure
 * whose error the tests check. Stopping and restarting the fixture simulates the server going
 * down.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.drarolix.ctl.AWActivity;
import core.UsercentricsInstance;
import core.UsercentricsServiceImpl;
import errors.InvalidOptionsException;
import errors.SdkException;
import functions.Callback;
import testing.Fixture;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InitializeTest {
    private Fixture fixture;

    @After
    public void stop() {
        fixture.stop();
    }

    /**
     * Consent mediation is always off here; callers cast the result to Failure or
     * UsercentricsService depending on the outcome they expect.
     */
    private static Object initialize(String settingsId, String ruleSetId) throws Exception {
        return Fixture.initialize(settingsId, ruleSetId, false);
    }

    @Test
    public void startGivesTheReadyCallbackTheSdkWithTheServersSettings() throws Exception {
        fixture = new Fixture(s -> { });
        // setup() runs the activity through its lifecycle, and Fixture.await then polls
        // activity.ready for up to 1000 rounds of idling plus 5 ms before failing with "timed
        // out".
        AWActivity activity = Robolectric.buildActivity(AWActivity.class).setup().get();
        UsercentricsService sdk = (UsercentricsService) Fixture.await(() -> activity.ready);
        assertEquals(3, sdk.getAllServices().size());
        assertEquals("DE", sdk.getSettings().userLocation.countryCode);
        // Two variants are offered by the served settings, so either may be picked.
        assertTrue(Arrays.asList("A", "B").contains(sdk.selectedVariant()));
    }

    @Test
    public void exactlyOneOfSettingsIdAndRuleSetIdIsTaken() throws Exception {
        fixture = new Fixture(s -> { });
        // Giving both ids is rejected, as is a blank settings id with no rule set id.
        assertTrue(((Failure) initialize("aw-consent", "rules")).error instanceof InvalidOptionsException);
        assertTrue(((Failure) initialize(" ", null)).error instanceof InvalidOptionsException);
    }

    @Test
    public void withTheServerDownStoredSettingsAreUsedOrInitialisationFails() throws Exception {
        fixture = new Fixture(s -> { });
        // The server is stopped before any successful run, so there are no stored settings to fall
        // back on and the callback receives an SdkException.
        fixture.stop();
        assertTrue(((Failure) initialize("aw-consent", null)).error instanceof SdkException);
        fixture.start();
        // This run while the server is up is what lets the next run succeed with the server down,
        // using settings from the earlier run.
        initialize("aw-consent", null);
        fixture.stop();
        UsercentricsService sdk = (UsercentricsService) initialize("aw-consent", null);
        assertEquals("Ad Network", sdk.getSettings().settings.services.get(2).name);
        // Restarted so the @After stop has a running server.
        fixture.start();
    }

    @Test
    public void aSecondInitializeStopsTheOldControllerAndClearsTheRegistries() throws Exception {
        fixture = new Fixture(s -> { });
        initialize("aw-consent", null);
        UsercentricsServiceImpl old = UsercentricsInstance.instance.controller;
        // Both registries are filled with dummy entries so the assertions below can show that the
        // second initialisation empties them.
        ThemeDefaults.lightStyle.callbacks.add((Callback) p -> p);
        ThemeDefaults.darkStyle.current = "payload";
        initialize("aw-consent", null);
        // The replaced controller's background executor must be shut down, not merely dropped.
        assertTrue(old.dispatcher.background.isShutdown());
        assertNotSame(old, UsercentricsInstance.instance.controller);
        assertTrue(ThemeDefaults.lightStyle.callbacks.isEmpty());
        assertNull(ThemeDefaults.darkStyle.current);
    }

    @Test
    public void aVariantIsPickedOnlyWhenVariantsAreOnWithUsercentrics() throws Exception {
        fixture = new Fixture(s -> s.remove("variants"));
        assertNull(((UsercentricsService) initialize("aw-consent", null)).selectedVariant());
        // The first server is stopped here because the @After method only stops the server the
        // field refers to at the end.
        fixture.stop();
        // Variants that are activated with something other than Usercentrics also give no selected
        // variant.
        fixture = new Fixture(s -> s.optJSONObject("variants").put("activateWith", "GTM"));
        assertNull(((UsercentricsService) initialize("aw-consent", null)).selectedVariant());
    }

    @Test
    public void mediationLogsWhichServicesItSupports() throws Exception {
        fixture = new Fixture(s -> { });
        // Clearing the log first means the match below can only come from this initialisation.
        ShadowLog.clear();
        Fixture.initialize("aw-consent", null, true);
        // With mediation on, the log line reports the supported share of the three services; with
        // the stub data that share is zero.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("[Mediation] 0/3 Services are supported: ")));
    }

    @Test
    public void aStoredVariantIsKept() throws Exception {
        fixture = new Fixture(s -> { });
        UsercentricsService sdk = (UsercentricsService) initialize("aw-consent", null);
        // "C" is not one of the offered variants, so reading it back after re-initialising shows
        // that the stored choice takes priority over a fresh pick.
        sdk.selectVariant("C");
        assertEquals("C", ((UsercentricsService) initialize("aw-consent", null)).selectedVariant());
    }
}
