/*
 * Opens the banner's second layer by starting the app with Fixture.startApp and clicking "More",
 * then checks the category toggles, the ConsentUserResponse the app receives, the TCF entries
 * added to the banner state, and behaviour after closing. Views are found by their exact text
 * through Fixture.find, and responses are awaited on activity.response.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.CompoundButton;

import banner.UserInteraction;
import bannerui.BannerState;
import com.drarolix.ctl.AWActivity;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import testing.Fixture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondLayerTest {
    private Fixture fixture;

    @After
    public void stop() {
        fixture.stop();
    }

    private AWActivity openSecondLayer(Fixture.Edit edit) throws Exception {
        fixture = new Fixture(edit);
        AWActivity activity = Fixture.startApp();
        Fixture.find(activity, "More").performClick();
        return activity;
    }

    @Test
    public void moreShowsCategoriesWithServicesAndSaveGivesTheToggles() throws Exception {
        AWActivity activity = openSecondLayer(s -> { });
        assertNotNull(Fixture.find(activity, "Ad Network"));
        CompoundButton essential = (CompoundButton) Fixture.find(activity, "Essential");
        CompoundButton analytics = (CompoundButton) Fixture.find(activity, "Analytics");
        assertTrue(essential.isChecked());
        // The essential category is checked and cannot be toggled, while analytics starts
        // unchecked.
        assertFalse(essential.isEnabled());
        assertFalse(analytics.isChecked());
        analytics.performClick();
        Fixture.find(activity, "Save").performClick();
        ConsentUserResponse response = Fixture.await(() -> activity.response);
        // userInteraction is stored as the enum ordinal plus one.
        assertEquals(UserInteraction.GRANULAR.ordinal() + 1, response.userInteraction);
        // After turning on analytics, two services are granted and one is denied.
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("BJ59EidsWQ", true)));
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("S1_9Vsuj-Q", false)));
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("H1Vl5NidjWX", true)));
    }

    @Test
    public void denyAllOnTheSecondLayerKeepsEssentialServices() throws Exception {
        AWActivity activity = openSecondLayer(s -> { });
        Fixture.find(activity, "Deny all").performClick();
        ConsentUserResponse response = Fixture.await(() -> activity.response);
        assertEquals(UserInteraction.DENY_ALL.ordinal() + 1, response.userInteraction);
        // Even after "Deny all", this service stays granted, since it belongs to the essential
        // category.
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("H1Vl5NidjWX", true)));
    }

    @Test
    public void tcfSettingsAddPurposesAndSpecialFeatures() throws Exception {
        // The purposes are listed out of order: id 2 comes before id 1.
        JSONObject tcf = new JSONObject()
                .put("purposes", new JSONArray("[{\"id\": 2, \"name\": \"Select ads\"}, {\"id\": 1, \"name\": \"Store information\"}]"))
                .put("specialFeatures", new JSONArray("[{\"id\": 1, \"name\": \"Precise location\"}]"));
        AWActivity activity = openSecondLayer(s -> s.put("tcf", tcf));
        assertNotNull(Fixture.find(activity, "Precise location"));
        // The keys come out as purposes in ascending id order, then special features.
        assertEquals("[purpose 1, purpose 2, feature 1]", activity.banner.cachedState.cache.secondary.get("tcf").keySet().toString());
    }

    @Test
    public void renderingAfterCloseFails() throws Exception {
        AWActivity activity = openSecondLayer(s -> { });
        BannerController controller = activity.banner.cachedState;
        // close sets dialog to null, so rendering afterwards must throw NullPointerException;
        // fail() runs if it does not.
        controller.close();
        assertNull(controller.dialog);
        try {
            controller.renderContent(new BannerState(null, null));
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
