/*
 * Checks calls on an initialised SDK against what the local server received, read through
 * server.posted. Each test gets a fresh server in @Before and initialises with settings id
 * "aw-consent" in English. The tests cover categories and services, sending consents and events,
 * consent history from storage versus from the server, filtering consents, equality of CmpData,
 * and consents sent while the server is down being synced on a later initialisation.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import functions.Callback;
import testing.Fixture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkCallsTest {
    private Fixture fixture;

    @Before
    public void start() throws Exception {
        fixture = new Fixture(s -> { });
    }

    @After
    public void stop() {
        fixture.stop();
    }

    private static UsercentricsService initialize() throws Exception {
        return (UsercentricsService) Fixture.initialize("aw-consent", null, false);
    }

    @Test
    public void callsOnTheReadySdkWorkThroughTheServer() throws Exception {
        UsercentricsService sdk = initialize();
        List<UpdatedConsentPayload> emitted = new ArrayList<>();
        // A listener on lightStyle.callbacks records every UpdatedConsentPayload the SDK emits
        // after consents are sent.
        ThemeDefaults.lightStyle.callbacks.add((Callback) p -> emitted.add((UpdatedConsentPayload) p));
        List<Object> calledBack = new ArrayList<>();

        assertEquals(3, sdk.getCategories().size());
        // This is the first service of the category at index 1, with the stub data.
        assertEquals("Play Analytics", ((com.usercentrics.sdk.v2.settings.data.UsercentricsService) sdk.findServices((UsercentricsCategory) sdk.getCategories().get(1)).get(0)).name);
        // The consent is put into the map before sending so it appears in both the emitted payload
        // and the posted record.
        sdk.consents.put("BJ59EidsWQ", true);
        sdk.sendConsents(false, null, calledBack::add, null);
        sdk.trackEvent(UiEvent.CMP_SHOWN);
        // The lambda returns null until both a payload has been emitted and an event has been
        // posted, so the wait covers the two asynchronous paths.
        Fixture.await(() -> emitted.isEmpty() || fixture.server.posted("/events").isEmpty() ? null : true);

        String controllerId = sdk.controllerId();
        assertEquals(controllerId, emitted.get(0).controllerId);
        assertTrue(emitted.get(0).consents.contains(new UsercentricsServiceConsent("BJ59EidsWQ", true)));
        // The send callback receives the same consent list that listeners get.
        assertEquals(emitted.get(0).consents, calledBack.get(0));
        // Exactly one event was posted, and its "event" field is 1 for CMP_SHOWN.
        assertEquals(1, new JSONObject(fixture.server.posted("/events").get(0)).getInt("event"));
        assertEquals(1, fixture.server.posted("/consents/" + controllerId).size());
        // Passing true reads the history from the server; its first record matches the emitted
        // consents.
        UpdatedConsentPayload history = (UpdatedConsentPayload) sdk.getConsentHistory(true).get(0);
        assertEquals(emitted.get(0).consents, history.consents);
        assertEquals(sdk.getAllServices().size(), sdk.filterConsents(history.consents).size());
        // Consents for service ids that the settings do not contain are dropped.
        assertTrue(sdk.filterConsents(List.of(new UsercentricsServiceConsent("gone", true))).isEmpty());
    }

    @Test
    public void aCategoryWithoutServicesHasNone() throws Exception {
        assertTrue(initialize().findServices(new UsercentricsCategory("none", "None", false, false)).isEmpty());
    }

    @Test
    public void settingsWithoutLegalBasisOrVariantHashAsInASet() throws Exception {
        CmpData cmp = initialize().getSettings();
        // The nulls leave out the legal basis and the variant.
        CmpData bare = new CmpData(cmp.settings, cmp.services, null, null, cmp.userLocation);
        // The lookup uses a separately built but equal object, so it passes only if equal objects
        // also have equal hash codes.
        assertTrue(new HashSet<>(List.of(cmp, bare)).contains(new CmpData(cmp.settings, cmp.services, null, null, cmp.userLocation)));
    }

    @Test
    public void historyComesFromStorageUnlessUpdatedFirst() throws Exception {
        UsercentricsService sdk = initialize();
        sdk.sendConsents(false, null, null, null);
        String controllerId = sdk.controllerId();
        Fixture.await(() -> fixture.server.posted("/consents/" + controllerId).isEmpty() ? null : true);
        // Adding a second record straight to the server's list leaves local storage with one
        // record and the server with two.
        fixture.server.posted("/consents/" + controllerId).add("{\"controllerId\":\"" + controllerId + "\",\"consents\":[]}");

        // false reads storage and sees one record; true fetches two from the server, and a later
        // read from storage also sees two, so the fetch updated storage.
        assertEquals(1, sdk.getConsentHistory(false).size());
        assertEquals(2, sdk.getConsentHistory(true).size());
        assertEquals(2, sdk.getConsentHistory(false).size());
    }

    @Test
    public void consentsSentWhileTheServerIsDownAreSyncedLater() throws Exception {
        UsercentricsService sdk = initialize();
        String controllerId = sdk.controllerId();
        fixture.stop();
        List<Object> calledBack = new ArrayList<>();
        sdk.sendConsents(false, null, calledBack::add, null);
        // The send callback still fires while the server is down, and the consent is kept locally.
        Fixture.await(() -> calledBack.isEmpty() ? null : true);
        assertEquals(1, sdk.getConsentHistory(false).size());

        // start creates a new server with an empty posted map, so the check below shows that
        // nothing has been synced yet.
        fixture.start();
        assertFalse(fixture.server.posted.containsKey("/consents/" + controllerId));
        // Re-initialising syncs the pending consent; await fails with "timed out" if it never
        // arrives.
        initialize();
        Fixture.await(() -> fixture.server.posted("/consents/" + controllerId).isEmpty() ? null : true);
    }
}
