package com.drarolix.ctl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.consent.BannerSettings;
import app.consent.ConsentUserResponse;
import app.consent.UiActionHandler;
import app.consent.UiStateBuilder;
import app.consent.UsercentricsManager;
import app.consent.UsercentricsService;
import base.UnitValue;
import cmp.ConsentTrigger;
import com.bugsnag.android.CallbackCall;
import com.usercentrics.sdk.UsercentricsOptions;
import config.LoggerLevel;
import consentflow.ConsentFlow;
import functions.Callback;
import presentation.Layout;
import tuples.ConsentArgs;

/**
 * The app's start: sets up the consent SDK, shows what it got when the SDK is ready, then the
 * consent banner.
 */
public class AWActivity extends Activity {
    public static final String SETTINGS_ID = "aw-consent";
    /** What the ready callback got: the SDK object, or a Failure. */
    public Object ready;
    public UiStateBuilder banner;
    /** What the banner answered. */
    public ConsentUserResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initialize, so the result can reach onReady even if initialize finishes at
        // once.
        UsercentricsManager.pendingCallback = new CallbackCall((Callback) this::onReady, 3, null);
        // settingsId is not blank, so it becomes the SDK identifier. The timeout is 10,000 ms;
        // there is no version and no rule set.
        UsercentricsManager.initialize(this, new UsercentricsOptions(SETTINGS_ID, "en", null, 10_000, LoggerLevel.DEBUG, null, false));
    }

    private Object onReady(Object result) {
        ready = result;
        TextView text = new TextView(this);
        // Shows the result first. A failure stays on screen as text, and no banner follows.
        text.setText(String.valueOf(result));
        setContentView(text);
        if (result instanceof UsercentricsService) {
            showBanner((UsercentricsService) result, null, null);
        }
        return UnitValue.INSTANCE;
    }

    /** Shows the banner in the app's style settings, in the layout given, or the settings' layout when null. */
    public void showBanner(UsercentricsService sdk, BannerSettings bannerSettings, Layout layout) {
        banner = new UiStateBuilder(this, bannerSettings);
        // Each answer replaces the one before.
        banner.callback = r -> response = (ConsentUserResponse) r;
        // Each handler takes the one built before it, so the chain is built from the inside out.
        // Only the outermost handler is invoked, with the SDK's UI content.
        UiActionHandler show = new UiActionHandler(layout, banner, sdk, 0);
        UiActionHandler variant = new UiActionHandler(sdk, null, show, 1);
        UiActionHandler holder = new UiActionHandler(variant, this, new ConsentArgs(sdk, sdk.getSettings().activeVariant, sdk.controllerId()), 2);
        new UiActionHandler(new ConsentFlow(getMainExecutor(), sdk.controllerId()), holder, ConsentTrigger.FIRST_LAYER, 3).invoke(sdk.uiContent());
    }
}
