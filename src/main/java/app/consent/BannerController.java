/*
 * Owns one consent banner shown as a full-screen modal dialog. The constructor builds the themed
 * container and view holder, creates and shows the dialog at once, styles its window, and reveals
 * the content either through a posted animation or immediately. renderContent later fills the
 * container with a second-layer view driven by a SecondLayerPresenter, using the shared
 * dependencies and the two lazily computed values. close disposes every cached component,
 * dismisses the dialog and clears the view fields, so renderContent has to run before close
 * because it needs the component cache.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import bannerui.BannerContainer;
import bannerui.BannerState;
import bannerui.BannerViewHolder;
import checks.Checks;
import cmp.UiContent;
import core.LazyValue;
import holders.Holder;
import secondlayer.SecondLayerPresenter;
import secondlayer.SecondLayerView;
import themeutil.ThemedContext;
import ui.BaseDialog;
import ui.DialogBuilder;
import ui.DialogParams;
import ui.ModalDialog;
import ui.TranslationsBundle;
import style.BannerStyle;
import uifactory.UiHolder;
import viewcache.CachedComponent;
import viewcache.ComponentCache;
import viewcache.DisposableComponent;
import viewdata.ViewData;
import viewutil.ViewUtils;
import services.ConsentState;

import com.bugsnag.android.PresenterViewListener;
import com.usercentrics.sdk.ui.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BannerController {
    public final Context context;
    public final BannerStyle uiConfig;
    public final BannerSettings settings;
    public final BannerListener callback;
    public final Integer statusBarColor;
    public final UiHolder dependencies;
    /**
     * Computed on first read by BannerCallback mode 1 and read in renderContent.
     */
    public final LazyValue lazyLandscapeOrLarge;
    /**
     * Computed on first read by BannerCallback mode 2, giving the layer visibility handed to the
     * presenter.
     */
    public final LazyValue lazyLinksVisibility;
    /**
     * Set in the constructor and cleared by close; renderContent requires it to be non-null.
     */
    public ComponentCache cache;
    public ModalDialog dialog;
    public BannerContainer container;
    public BannerViewHolder bannerView;

    public BannerController(Context context, BannerStyle uiConfig, BannerSettings bannerSettings, Integer num, boolean animated, BannerListener listener, UiHolder dependencies) {
        Checks.requireParam(context, "context");
        this.context = context;
        this.uiConfig = uiConfig;
        this.settings = bannerSettings;
        this.callback = listener;
        this.dependencies = dependencies;
        Window window = null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // Captured before the dialog is shown, and null whenever the context is not an Activity or
        // the Activity has no window.
        this.statusBarColor = (activity == null || (window = activity.getWindow()) == null) ? null : Integer.valueOf(window.getStatusBarColor());
        ThemedContext themeWrapper = new ThemedContext(context, R.style.BaseTheme);
        this.lazyLandscapeOrLarge = new LazyValue(new BannerCallback(this, 1));
        this.cache = new ComponentCache();
        BannerContainer buildContainer = new BannerContainer(context, uiConfig, themeWrapper);
        buildContainer.setId(R.id.ucBannerContainer);
        // Starts invisible; the reveal step at the end of the constructor makes the holder's views
        // visible.
        buildContainer.setVisibility(View.INVISIBLE);
        Context context2 = buildContainer.getContext();
        Checks.requireValue(context2, "context");
        BannerViewHolder viewHolder = new BannerViewHolder(context2, uiConfig, num, buildContainer, animated);
        this.bannerView = viewHolder;
        this.container = buildContainer;
        View contentView = (View) viewHolder.rootView.getValue();
        GeneralStyleSettings generalStyle;
        Boolean nonCancelable;
        // Back-button cancellation is allowed unless disableSystemBackButton is explicitly true;
        // null settings, a null general style or a null flag all give cancelable true.
        boolean cancelable = bannerSettings == null || (generalStyle = bannerSettings.generalStyleSettings) == null || (nonCancelable = generalStyle.disableSystemBackButton) == null || !nonCancelable.booleanValue();
        Integer barColor = null;
        if (bannerSettings != null && (generalStyle = bannerSettings.generalStyleSettings) != null) {
            barColor = generalStyle.statusBarColor;
        }
        // The window draws the status bar background only when a status bar color is configured.
        boolean drawsStatusBar = barColor != null;
        BannerCallback onDismiss = new BannerCallback(this, 0);
        Checks.requireParam(contentView, "rootView");
        DialogBuilder dialogBuilder = new DialogBuilder(themeWrapper, R.style.UsercentricsBanner);
        DialogParams params = dialogBuilder.params;
        params.cancelable = cancelable;
        // Cancelling the dialog runs BannerCallback mode 0, which finishes the listener with a
        // no-interaction response.
        params.onCancel = new DismissListener(onDismiss);
        params.view = contentView;
        ModalDialog createdDialog = dialogBuilder.create();
        createdDialog.show();
        ViewUtils.prepareRootView(contentView);
        Window window3 = createdDialog.getWindow();
        if (window3 != null) {
            // A full-size, transparent, undimmed window, so only the banner's own background views
            // cover the screen.
            window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window3.setDimAmount(0.0f);
            if (drawsStatusBar) {
                // Integer.MIN_VALUE is
                // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which lets the
                // window paint the system bar backgrounds itself.
                window3.addFlags(Integer.MIN_VALUE);
            }
        }
        this.dialog = createdDialog;
        BannerViewHolder holder = this.bannerView;
        if (holder != null) {
            if (holder.animated) {
                // With animation, the reveal is posted to the main looper, so it runs as a later
                // message and not inside the constructor.
                new Handler(Looper.getMainLooper()).post(new androidx.activity.BannerRevealTask(24, holder));
            } else {
                // Without animation, both the content and the background views become visible at
                // once.
                holder.contentView().setVisibility(View.VISIBLE);
                holder.backgroundView.setVisibility(View.VISIBLE);
            }
        }
        // Created after the dialog is shown; like the other lazy value, it is only evaluated when
        // renderContent first reads it.
        this.lazyLinksVisibility = new LazyValue(new BannerCallback(this, 2));
    }

    /**
     * A second call finds the cache and the dialog already null and only reassigns the nulls.
     */
    public final void close() {
        ComponentCache componentCache = this.cache;
        if (componentCache != null) {
            // Entries are cleared first, then every component in both nested maps is disposed, and
            // only after that are the maps themselves emptied.
            componentCache.entries.clear();
            LinkedHashMap linkedHashMap = componentCache.primary;
            Iterator it = linkedHashMap.values().iterator();
            while (it.hasNext()) {
                Iterator it2 = ((Map) it.next()).values().iterator();
                while (it2.hasNext()) {
                    ((DisposableComponent) ((CachedComponent) it2.next())).dispose();
                }
            }
            LinkedHashMap linkedHashMap2 = componentCache.secondary;
            Iterator it3 = linkedHashMap2.values().iterator();
            while (it3.hasNext()) {
                Iterator it4 = ((Map) it3.next()).values().iterator();
                while (it4.hasNext()) {
                    ((DisposableComponent) ((CachedComponent) it4.next())).dispose();
                }
            }
            linkedHashMap.clear();
            linkedHashMap2.clear();
        }
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        // Nulling the fields marks the banner closed: a later renderContent fails its cache check.
        this.cache = null;
        this.dialog = null;
        this.container = null;
        this.bannerView = null;
    }

    /**
     * Rebuilds the banner's content for the given state. It gathers consent state, formatter,
     * translations and styles from the dependencies and settings, builds a presenter, then
     * replaces whatever the container's frame holds with a new SecondLayerView bound to that
     * presenter.
     */
    public final void renderContent(BannerState state) {
        Context context = this.context;
        UiHolder bannerDependencies = this.dependencies;
        ConsentState consentState = bannerDependencies.consentState;
        LazyValue formatter = bannerDependencies.formatter;
        ViewData content = bannerDependencies.viewData;
        UiContent uiSettings = content.content;
        TranslationsBundle translations = uiSettings.translations;
        String identifier = content.identifier;
        BannerSettings bannerSettings = this.settings;
        // These style parts and the logo may be null when no settings or general style were given;
        // the presenter receives them as they are.
        SecondLayerStyleSettings secondLayerStyle = bannerSettings != null ? bannerSettings.secondLayerStyleSettings : null;
        GeneralStyleSettings generalStyle = bannerSettings != null ? bannerSettings.generalStyleSettings : null;
        ImageSource extras = generalStyle != null ? generalStyle.logo : null;
        Holder holder = uiSettings.holder;
        BannerStyle theme = this.uiConfig;
        BannerListener listener = this.callback;
        ComponentCache componentCache = this.cache;
        Checks.requireNonNull(componentCache);
        // Reading the lazy values here triggers their one-time computation on the first render.
        boolean landscapeOrLarge = ((Boolean) this.lazyLandscapeOrLarge.getValue()).booleanValue();
        LayerVisibility layoutTarget = (LayerVisibility) this.lazyLinksVisibility.getValue();
        SecondLayerPresenter presenter = new SecondLayerPresenter(context, componentCache, consentState, formatter, translations, identifier, secondLayerStyle, state, extras, holder, theme, landscapeOrLarge, listener, layoutTarget, generalStyle != null ? generalStyle.statusBarColor : null);
        BannerContainer bannerContainer = this.container;
        if (bannerContainer != null) {
            BannerStyle containerTheme = bannerContainer.theme;
            Number background = containerTheme.colors.layerBackgroundColor;
            FrameLayout frame = bannerContainer.content;
            // A layer background color is applied only when the theme configures one; otherwise
            // the frame keeps its current background.
            if (background != null) {
                frame.setBackgroundColor(background.intValue());
            }
            frame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            bannerContainer.applyLayout(presenter.layoutOptions);
            // Old views are removed before the new second-layer view is added, so repeated renders
            // leave a single child.
            frame.removeAllViews();
            SecondLayerView secondLayerView = new SecondLayerView(bannerContainer.themedContext, containerTheme);
            PresenterViewListener viewListener = new PresenterViewListener(1, secondLayerView);
            // The presenter is bound to the listener and keeps it as its listener before the view
            // is attached to the frame.
            presenter.bind(viewListener);
            presenter.listener = viewListener;
            frame.addView(secondLayerView);
        }
    }
}
