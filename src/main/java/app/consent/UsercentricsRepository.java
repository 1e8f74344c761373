/*
 * Declares the data operations the consent UI relies on. These are loading settings with a
 * callback, tracking UiEvent values, and reading categories, services, settings and consent
 * history. They also cover sending consents as a suspending call with a continuation and filtering
 * consents. It holds no state or logic of its own.
 */
package app.consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import async.Resumable;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import variants.VariantType;
import functions.Action;
import functions.Callback;

public abstract class UsercentricsRepository {
    public abstract void loadSettings(Context context, String str,
            VariantType variant, Callback callback);

    public abstract void trackEvent(UiEvent uiEvent);
    public abstract List getCategories();
    public abstract ArrayList getAllServices();
    public abstract ArrayList findServices(UsercentricsCategory category);
    public abstract CmpData getSettings();

    public abstract List getConsentHistory(boolean updateFirst);

    public abstract Object sendConsents(boolean isOfferedNotAllowed, Action dataTransfer, Callback callback, Resumable continuation);

    public abstract List filterConsents(List consents);

}
