/*
 * Starts the app under Robolectric against a fixture with editable settings, and checks the first
 * layer end to end. It covers the texts shown, the responses to accept, deny and cancel, the event
 * tracked when opening the second layer, the layout per setting, link visibility, style overrides,
 * toggle colours and the message fallback. Each test builds its own fixture through start, and
 * stop tears it down after every test. A test that starts several apps must stop the previous
 * fixture before starting the next.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import banner.UserInteraction;
import com.drarolix.ctl.AWActivity;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import firstlayer.FirstLayerViewModel;
import settings.LinkSettings;
import testing.Fixture;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstLayerTest {
    /**
     * Set by start or directly by a test; stop needs it set, so every test must create one.
     */
    private Fixture fixture;

    @After
    public void stop() {
        fixture.stop();
    }

    /**
     * Applies the edit to the settings the fixture serves, then launches the app and returns its
     * activity.
     */
    private AWActivity start(Fixture.Edit edit) throws Exception {
        fixture = new Fixture(edit);
        return Fixture.startApp();
    }

    /**
     * Clicks the view with that text, then waits until the activity holds a user response and
     * returns it.
     */
    private static ConsentUserResponse click(AWActivity activity, String text) throws Exception {
        Fixture.find(activity, text).performClick();
        return Fixture.await(() -> activity.response);
    }

    @Test
    public void theBannerShowsTheServersTexts() throws Exception {
        AWActivity activity = start(s -> { });
        assertTrue(activity.banner.cachedState.dialog.isShowing());
        for (String text : new String[]{"Privacy settings", "Privacy policy", "What we use", "Counts plays to improve the puzzles.", "Accept all", "Deny all", "More"}) {
            assertNotNull(text, Fixture.find(activity, text));
        }
        // Absent under the default settings; the last test shows it once ccpaToggle is on.
        assertNull(Fixture.find(activity, "Do not sell my data"));
        // The shown variant is recorded in device storage under ui_variant.
        assertEquals("SHEET", ((UsercentricsService) activity.ready).container.storage.get("ui_variant"));
    }

    @Test
    public void acceptAllSavesAllConsentsAndClosesTheBanner() throws Exception {
        AWActivity activity = start(s -> { });
        ui.ModalDialog dialog = activity.banner.cachedState.dialog;
        ConsentUserResponse response = click(activity, "Accept all");
        UsercentricsService sdk = (UsercentricsService) activity.ready;
        // The response encodes the interaction as its enum ordinal plus one.
        assertEquals(UserInteraction.ACCEPT_ALL.ordinal() + 1, response.userInteraction);
        assertEquals(sdk.controllerId(), response.controllerId);
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("S1_9Vsuj-Q", true)));
        // Afterwards the dialog is closed and the controller's cached state is cleared.
        assertFalse(dialog.isShowing());
        assertNull(activity.banner.cachedState);
        // Waits until the consents have been posted to the server under the controller id.
        Fixture.await(() -> fixture.server.posted("/consents/" + sdk.controllerId()).isEmpty() ? null : true);
    }

    @Test
    public void denyAllKeepsOnlyEssentialServices() throws Exception {
        AWActivity activity = start(s -> { });
        ConsentUserResponse response = click(activity, "Deny all");
        assertEquals(UserInteraction.DENY_ALL.ordinal() + 1, response.userInteraction);
        // The essential service stays consented under deny all, while the other service is
        // refused.
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("H1Vl5NidjWX", true)));
        assertTrue(response.consents.contains(new UsercentricsServiceConsent("BJ59EidsWQ", false)));
    }

    @Test
    public void moreOpensTheSecondLayerAndIsTracked() throws Exception {
        AWActivity activity = start(s -> { });
        Fixture.find(activity, "More").performClick();
        assertNotNull(Fixture.find(activity, "Play Analytics"));
        // The first layer's title is gone once the second layer shows.
        assertNull(Fixture.find(activity, "Privacy settings"));
        Fixture.await(() -> fixture.server.posted("/events").isEmpty() ? null : true);
        // The first posted event carries the MORE_INFORMATION_LINK code.
        assertEquals(UiEvent.MORE_INFORMATION_LINK.code, new JSONObject(fixture.server.posted("/events").get(0)).getInt("event"));
    }

    @Test
    public void cancellingGivesNoInteractionWithTheCurrentConsents() throws Exception {
        AWActivity activity = start(s -> { });
        // Cancels the dialog as a back press or a tap beside the content would.
        activity.banner.cachedState.dialog.cancel();
        ConsentUserResponse response = Fixture.await(() -> activity.response);
        assertEquals(UserInteraction.NO_INTERACTION.ordinal() + 1, response.userInteraction);
        // The consents come back unchanged, together with the no-interaction code and the
        // controller id.
        assertEquals(((UsercentricsService) activity.ready).consents(), response.consents);
        assertEquals(((UsercentricsService) activity.ready).controllerId(), response.controllerId);
    }

    private static int gravity(AWActivity activity) {
        // Reads the gravity from the banner content's FrameLayout params.
        return ((FrameLayout.LayoutParams) activity.banner.cachedState.container.content.getLayoutParams()).gravity;
    }

    @Test
    public void theLayoutFollowsTheSettingsOrTheAppsChoice() throws Exception {
        // SHEET places the content at the bottom.
        assertEquals(Gravity.BOTTOM, gravity(start(s -> s.put("layout", "SHEET"))));
        fixture.stop();
        AWActivity full = start(s -> s.put("layout", "FULL"));
        // FULL fills the height (-1 is MATCH_PARENT) and is not cancelable by a tap beside the
        // content.
        assertEquals(-1, full.banner.cachedState.container.content.getLayoutParams().height);
        assertFalse(full.banner.cachedState.container.cancelable);
        fixture.stop();
        // POPUP_BOTTOM places the content at the bottom, and POPUP_CENTER in the centre.
        assertEquals(Gravity.BOTTOM, gravity(start(s -> s.put("layout", "POPUP_BOTTOM"))));
        fixture.stop();
        AWActivity center = start(s -> s.put("layout", "POPUP_CENTER"));
        assertEquals(Gravity.CENTER, gravity(center));
        center.banner.cachedState.close();
        // When the banner is shown again with Placeholder.INSTANCE as the third argument, the
        // content fills the height instead of sitting as a centre popup.
        center.showBanner((UsercentricsService) center.ready, null, Placeholder.INSTANCE);
        Fixture.await(() -> center.banner.cachedState);
        assertEquals(-1, center.banner.cachedState.container.content.getLayoutParams().height);
    }

    @Test
    public void urlLinksAreHiddenWhenLinksShowOnlyOnTheSecondLayerOrNowhere() throws Exception {
        AWActivity activity = start(s -> { });
        BannerController bc = activity.banner.cachedState;
        for (LayerVisibility visibility : LayerVisibility.values()) {
            // Builds the view model directly for each visibility, using the live banner's content,
            // labels, config, callback and cache.
            FirstLayerViewModel vm = new FirstLayerViewModel(Fallback.INSTANCE, bc.dependencies.viewData.content.layoutSettings, bc.dependencies.consentState,
                    bc.dependencies.viewData.content.translations.labels, bc.uiConfig, null, null, visibility, bc.callback, bc.cache, false,
                    bc.dependencies.viewData.content.translations.ariaLabels, null);
            List<LinkSettings> links = (List<LinkSettings>) vm.linksState.getValue();
            boolean hidden = visibility == LayerVisibility.SECOND_LAYER_ONLY || visibility == LayerVisibility.HIDDEN;
            // The two hidden visibilities leave one link, the others two; Manage settings is
            // always last, so only the URL link is dropped.
            assertEquals(visibility.name(), hidden ? 1 : 2, links.size());
            assertEquals("Manage settings", links.get(links.size() - 1).label);
        }
    }

    @Test
    public void generalStyleColoursOverrideTheSettingsAndTheOverlayTakesTheOpacity() throws Exception {
        AWActivity activity = start(s -> { });
        activity.banner.cachedState.close();
        // The general style sets text, layer background, link and selected colours from its first,
        // second, fourth and sixth arguments.
        activity.showBanner((UsercentricsService) activity.ready, new BannerSettings(new GeneralStyleSettings(0xFF112233, 0xFF000001, null, 0xFF000003, null, 0xFF000005, null), null, null), null);
        style.ColorPalette colors = Fixture.await(() -> activity.banner.cachedState).uiConfig.colors;
        assertEquals(0xFF112233, (int) colors.textColor);
        // Tertiary text is the text colour at alpha 0x80, so 0xFF112233 becomes 0x80112233.
        assertEquals(0x80112233, (int) colors.textTertiaryColor);
        assertEquals(0xFF000001, (int) colors.layerBackgroundColor);
        // Not given in the style, so the settings' secondary background remains.
        assertEquals(0xFFF5F5F5, (int) colors.layerBackgroundSecondaryColor);
        assertEquals(0xFF000003, (int) colors.linkColor);
        assertEquals(0xFF000005, colors.selectedColor);
        // The overlay is black at the 0x80 opacity.
        assertEquals(0x80000000, (int) colors.overlayColor);
    }

    @Test
    public void theFirstLayerStylesButtonArrangementReplacesTheSettingsButtons() throws Exception {
        AWActivity activity = start(s -> { });
        activity.banner.cachedState.close();
        // A single button with type code 2, which by ButtonType's order is deny all.
        FirstLayerStyleSettings firstLayer = new FirstLayerStyleSettings(new ButtonRow(List.of(new ButtonSettings(2, 0xFFFFFFFF, 0xFF000000, 0))));
        activity.showBanner((UsercentricsService) activity.ready, new BannerSettings(null, firstLayer, null), null);
        Fixture.await(() -> activity.banner.cachedState);
        // The row's white colour becomes Deny all's text colour, and Accept all is not shown at
        // all.
        assertEquals(0xFFFFFFFF, Fixture.find(activity, "Deny all").getCurrentTextColor());
        assertNull(Fixture.find(activity, "Accept all"));
    }

    @Test
    public void aToggleColourThatDoesNotParseGivesNoToggleColours() throws Exception {
        assertNotNull(start(s -> { }).banner.cachedState.uiConfig.toggles);
        fixture.stop();
        // Replacing the third toggle colour with unparsable text makes the whole toggle colour set
        // null.
        assertNull(start(s -> s.getJSONObject("customization").getJSONObject("colors").getJSONArray("toggles").put(2, "no colour")).banner.cachedState.uiConfig.toggles);
    }

    @Test
    public void theMessageFallsBackToTheDefaultMessageAndTheToggleShowsWhenConfigured() throws Exception {
        // Builds the fixture with the CCPA toggle on, then edits the English texts before the app
        // starts.
        fixture = new Fixture(s -> s.put("ccpaToggle", true));
        Path en = fixture.data.resolve("aw-consent/en.json");
        JSONObject texts = new JSONObject(Files.readString(en));
        // With the message removed, the first layer shows the default message instead.
        texts.remove("message");
        Files.writeString(en, texts.toString());
        AWActivity activity = Fixture.startApp();
        assertNotNull(Fixture.find(activity, "This app uses services that need your consent."));
        assertNotNull(Fixture.find(activity, "Do not sell my data"));
    }
}
