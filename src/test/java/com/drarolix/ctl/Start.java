/*
 * Runs the whole app as a printed walkthrough instead of assertions. It starts ConsentServer on
 * stubs/data, builds AWActivity, and idles until the activity's ready value arrives. If that value
 * is a UsercentricsService, for each name in -Dbuttons it prints the text views of the banner
 * window, clicks the button with that text, and prints the response. It ends by printing the
 * consent records the server holds.
 */
package com.drarolix.ctl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.consent.UsercentricsService;
import consentserver.ConsentServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the consent server stand-in, and AWActivity under Robolectric, its host.
 * Prints what the app got, then, for each button named in -Dbuttons (default "Accept all"; say
 * "More,Save" for the second layer), what the banner shows and what the app got after the button.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Each round runs the main looper's pending tasks, then sleeps 10 ms so that work finishing on
     * other threads can post back to the looper.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Walks the view tree depth first and prints every TextView: buttons in brackets, compound
     * buttons followed by on or off. It returns the first Button whose text equals the given name,
     * or null.
     */
    private static Button print(View view, String button) {
        Button found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = print(((ViewGroup) view).getChildAt(i), button);
                // The first match is kept, but the walk continues so the whole banner is printed.
                found = found != null ? found : b;
            }
        } else if (view instanceof TextView) {
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " on" : " off") : "";
            System.out.println((view instanceof Button ? "  [" : "  ") + ((TextView) view).getText() + state + (view instanceof Button ? "]" : ""));
            if (view instanceof Button && ((TextView) view).getText().toString().equals(button)) {
                found = (Button) view;
            }
        }
        return found;
    }

    @Test
    public void start() throws Exception {
        ConsentServer server = ConsentServer.start(Paths.get("stubs/data"));
        // Set before the activity is built, the same way Fixture.start does for the tests.
        System.setProperty("consent.baseUrl", server.url());
        System.out.println("Consent server stand-in on " + server.url());
        AWActivity activity = Robolectric.buildActivity(AWActivity.class).setup().get();
        // Gives up after 1000 rounds, about 10 seconds plus idling time, leaving ready null.
        for (int i = 0; i < 1000 && activity.ready == null; i++) {
            idle(1);
        }
        System.out.println("The app got: " + activity.ready);
        // A failure result is only printed above; the button loop needs a working SDK.
        if (activity.ready instanceof UsercentricsService) {
            UsercentricsService sdk = (UsercentricsService) activity.ready;
            System.out.println("Settings: " + sdk.getSettings() + ", A/B variant " + sdk.selectedVariant());
            for (String name : System.getProperty("buttons", "Accept all").split(",")) {
                idle(5);
                System.out.println("The banner shows:");
                // If no button has the name, print returns null and performClick throws a
                // NullPointerException.
                Button button = print(activity.banner.cachedState.dialog.getWindow().getDecorView(), name);
                button.performClick();
                // Twenty idle rounds give the response time to arrive before it is printed.
                idle(20);
                System.out.println("After " + name + " the app got: " + activity.response);
            }
            System.out.println("The consent server holds: " + server.posted("/consents/" + sdk.controllerId()));
        }
        server.stop();
    }
}
