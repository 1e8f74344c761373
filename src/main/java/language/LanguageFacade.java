package language;

import core.UsercentricsServiceImpl;
import dispatch.Dispatcher;
import errors.SdkError;
import errors.SdkFailure;
import functions.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** The language in force, and loading another one's translations from the consent server. */
public final class LanguageFacade {
    public final UsercentricsServiceImpl services;
    /**
     * volatile, so a value written on one thread is seen by the others.
     */
    public volatile String currentLanguage;

    public LanguageFacade(UsercentricsServiceImpl services) {
        this.services = services;
    }

    /** On the background thread: onLoaded gets the translations, or onFailure an SdkFailure. */
    public void changeLanguage(Dispatcher dispatcher, String language, Callback onLoaded, Callback onFailure) {
        // Both callbacks run on the background thread, not the main one. UI work in them must be
        // posted to the main thread.
        dispatcher.background.execute(() -> {
            JSONObject translations;
            try {
                translations = new JSONObject(services.get("/translations/" + services.identifier + "/" + language));
            } catch (IOException | JSONException e) {
                // A failed request or unparsable reply reaches onFailure as kind 1, and onLoaded
                // is not called.
                onFailure.invoke(new SdkFailure(new SdkError(e.getMessage(), 1)));
                return;
            }
            onLoaded.invoke(translations);
        });
    }
}
