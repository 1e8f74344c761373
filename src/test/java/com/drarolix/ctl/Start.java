package com.drarolix.ctl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.consent.UsercentricsService;
import consentserver.ConsentServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the consent server stand-in, and AWActivity under Robolectric, its host. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ConsentServer server = ConsentServer.start(Paths.get("stubs/data"));
        System.setProperty("consent.baseUrl", server.url());
        System.out.println("Consent server stand-in on " + server.url());
        AWActivity activity = Robolectric.buildActivity(AWActivity.class).setup().get();
        for (int i = 0; i < 1000 && activity.ready == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("The app got: " + activity.ready);
        if (activity.ready instanceof UsercentricsService) {
            UsercentricsService sdk = (UsercentricsService) activity.ready;
            System.out.println("Settings: " + sdk.getSettings() + ", A/B variant " + sdk.selectedVariant());
        }
        server.stop();
    }
}
