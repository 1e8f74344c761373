package com.drarolix.ctl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.consent.UsercentricsManager;
import base.UnitValue;
import com.bugsnag.android.n3_2;
import com.usercentrics.sdk.UsercentricsOptions;
import config.LoggerLevel;
import functions.Callback;

/** The app's start: sets up the consent SDK and shows what it got when the SDK is ready. */
public class AWActivity extends Activity {
    public static final String SETTINGS_ID = "aw-consent";
    /** What the ready callback got: the SDK object, or a Failure. */
    public Object ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsercentricsManager.pendingCallback = new n3_2((Callback) this::onReady, 3, null);
        UsercentricsManager.initialize(this, new UsercentricsOptions(SETTINGS_ID, "en", null, 10_000, LoggerLevel.DEBUG, null, false));
    }

    private Object onReady(Object result) {
        ready = result;
        TextView text = new TextView(this);
        text.setText(String.valueOf(result));
        setContentView(text);
        return UnitValue.INSTANCE;
    }
}
