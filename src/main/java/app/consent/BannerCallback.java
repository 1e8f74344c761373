/*
 * Supplies three values for a BannerController, chosen by the mode given at construction: mode 0
 * finishes the banner with a no-interaction response, mode 1 computes whether the screen counts as
 * landscape or large, and any other mode resolves the layout target from the banner settings. The
 * controller makes one instance per mode and keeps it in a LazyValue or a dismiss listener.
 * Because each instance holds the controller itself, every invoke reads the controller's fields
 * when it runs, not when it was built.
 */
package app.consent;

import android.content.Context;
import android.content.res.Configuration;

import banner.UserInteraction;
import services.ConsentState;
import base.UnitValue;
import functions.Callback0;
import lambdas.LambdaBase;
import responses.ResponseMapper;

import com.usercentrics.sdk.ui.PredefinedUIResponse;

public final class BannerCallback extends LambdaBase implements Callback0 {
    public final int mode;
    public final BannerController banner;

    public BannerCallback(BannerController bannerController, int i) {
        super(0);
        this.mode = i;
        this.banner = bannerController;
    }

    // Mode 0 reports a dismissal without interaction, mode 1 tells whether the screen is landscape or large,
    // any other mode yields the configured layout target.
    @Override
    public final Object invoke() {
        boolean landscapeOrLarge = false;
        BannerController bannerController = this.banner;
        switch (this.mode) {
            case 0:
                ConsentState consentContext = bannerController.dependencies.consentState;
                // The response carries the current consents and controller id from the shared
                // consent state, converted by ResponseMapper before the listener receives it.
                ConsentUserResponse response = ResponseMapper.toConsentUserResponse(new PredefinedUIResponse(UserInteraction.NO_INTERACTION, consentContext.consentSource.consents(), consentContext.controllerId));
                bannerController.callback.finish(response);
                return UnitValue.INSTANCE;
            case 1:
                Context context = bannerController.context;
                // A large or extra-large screen counts as well as a landscape one.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    landscapeOrLarge = true;
                }
                return Boolean.valueOf(landscapeOrLarge);
            default:
                BannerSettings bannerSettings = bannerController.settings;
                GeneralStyleSettings generalStyle;
                LayerVisibility enableLandscapeLayout;
                // Falls back to LayerVisibility.BOTH when the settings, their general style or its
                // links value is null, so this branch never returns null.
                enableLandscapeLayout = (bannerSettings == null || (generalStyle = bannerSettings.generalStyleSettings) == null || (enableLandscapeLayout = generalStyle.links) == null) ? LayerVisibility.BOTH : enableLandscapeLayout;
                return enableLandscapeLayout;
        }
    }
}
