/*
 * One unary function class serves four separate steps of showing a consent banner. branch picks
 * the step, and owner, extra and payload hold whatever that step needs, so their real types change
 * with branch. Branch 0 settles the layout, gets a cached or new controller from UiStateBuilder,
 * builds a FirstLayerViewModel and, when a container exists, styles and fills it. Branch 1 records
 * the UI variant name and passes a factory holder to the payload function. Branch 2 wraps view
 * data into a UiHolder for the owner function, and any other branch hands content to a consent
 * flow's executor.
 */
package app.consent;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.Iterator;

import firstlayer.FirstLayerViewModel;

public final class UiActionHandler extends lambdas.BaseLambda implements functions.UnaryFunction {
    public final int branch;
    /**
     * Untyped slots that each branch casts to its own types. A value that does not match the
     * branch's casts fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object owner;
    public final Object extra;
    public final Object payload;

    public UiActionHandler(Object owner, Object extra, Object payload, int branch) {
        super(1);
        this.branch = branch;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        base.UnitValue  unit    = base.UnitValue.INSTANCE;
        int             branch  = this.branch;
        Object          payload = this.payload;
        Object          extra   = this.extra;
        Object          owner   = this.owner;

        switch (branch) {
            case 0: {
                uifactory.PredefinedUIFactoryHolder holder = (uifactory.PredefinedUIFactoryHolder)arg;

                checks.Checks.requireParam(holder, "predefinedUIFactoryHolder");

                presentation.Layout      ui, pUi = (presentation.Layout)owner;

                Fallback dUi = Fallback.INSTANCE;

                // An explicit layout in owner wins. Only when it is null does the configured
                // first-layer layout choose one.
                if (pUi == null) {
                    layouts.FirstLayerLayout layout = holder.uiHolder.viewData.content.layoutSettings.layout;

                    checks.Checks.requireParam(layout, "<this>");

                    // Ordinal mapping: 0 gives the shared Fallback instance, 1 gives Placeholder,
                    // 2 gives Popup(1) and 3 gives Popup(2). Any other ordinal throws.
                    switch (layout.ordinal()) {
                        case 0:
                            ui = dUi;
                            break;
                        case 1:
                            ui = Placeholder.INSTANCE;
                            break;
                        case 2:
                            ui = new Popup(1);
                            break;
                        case 3:
                            ui = new Popup(2);
                            break;
                        default:
                            throw new androidx.fragment.app.UnmatchedCaseException(null);
                    }
                } else {
                    ui = pUi;
                }

                UiStateBuilder builder = (UiStateBuilder)extra;
                UsercentricsRepository details = (UsercentricsRepository)payload;

                BannerSettings bannerSettings = builder.data;
                FirstLayerStyleSettings builderFirstLayer;
                Integer timeout;
                // When banner settings or their first-layer style are missing, null is passed
                // through. Otherwise the first-layer overlayColor is what reaches buildState's
                // Integer timeout parameter.
                if (bannerSettings != null && (builderFirstLayer = bannerSettings.firstLayerStyleSettings) != null) {
                    timeout = builderFirstLayer.overlayColor;
                } else {
                    timeout = null;
                }

                // buildState returns the builder's cached controller after its first call. A later
                // holder, timeout or flag does not rebuild it. The accessibility flag is true only
                // when the chosen layout is the Fallback instance.
                BannerController bc = UiStateBuilder.buildState(
                        builder,
                        details,
                        timeout,
                        checks.Checks.equal(ui, dUi),
                        holder
                );

                uifactory.UiHolder      uiHolder = bc.dependencies;
                cmp.UiContent           content = uiHolder.viewData.content;
                cmp.LayoutSettings      layoutSettings = content.layoutSettings;
                services.ConsentState   consentState = uiHolder.consentState;
                cmp.GeneralLabels       labels = (cmp.GeneralLabels)content.translations.labels;
                style.BannerStyle       bannerStyle = bc.uiConfig;
                BannerSettings          controllerSettings = bc.settings;

                GeneralStyleSettings general;
                ImageSource extras;
                // The logo comes from the controller's general style settings, and it is null if
                // either the settings or the general style is missing.
                if (controllerSettings != null && (general = controllerSettings.generalStyleSettings) != null) {
                    extras = general.logo;
                } else {
                    extras = null;
                }
                FirstLayerStyleSettings firstLayerStyle = controllerSettings != null ? controllerSettings.firstLayerStyleSettings : null;
                BannerListener listener = bc.callback;
                viewcache.ComponentCache viewParams = bc.cache;
                // The controller must carry a component cache. The check runs before the two lazy
                // values below are forced.
                checks.Checks.requireNonNull(viewParams);
                boolean landscapeOrLarge = (Boolean)bc.lazyLandscapeOrLarge.getValue();
                LayerVisibility linksVisibility = (LayerVisibility)bc.lazyLinksVisibility.getValue();
                cmp.AriaLabels ariaLabels = (cmp.AriaLabels)uiHolder.viewData.content.translations.ariaLabels;
                Integer accentColor;
                // The status bar color is read from the same general style settings as the logo,
                // with the same null fallback.
                if (controllerSettings != null && (general = controllerSettings.generalStyleSettings) != null) {
                    accentColor = general.statusBarColor;
                } else {
                    accentColor = null;
                }

                // The view model is built even when no container exists. Only the layout work
                // below needs a container.
                FirstLayerViewModel vm = new FirstLayerViewModel(
                        ui,
                        layoutSettings,
                        consentState,
                        labels,
                        bannerStyle,
                        firstLayerStyle,
                        extras,
                        linksVisibility,
                        listener,
                        viewParams,
                        landscapeOrLarge,
                        ariaLabels,
                        accentColor
                );

                bannerui.BannerContainer bp = bc.container;

                // With a null container, nothing is styled or attached, and the call still returns
                // unit.
                if (bp != null) {
                    FirstLayerStyleSettings layerStyle;
                    Number color;
                    if (controllerSettings != null && (layerStyle = controllerSettings.firstLayerStyleSettings) != null) {
                        color = layerStyle.backgroundColor;
                    } else {
                        color = null;
                    }
                    Integer corner;
                    if (controllerSettings != null && (layerStyle = controllerSettings.firstLayerStyleSettings) != null) {
                        corner = layerStyle.cornerRadius;
                    } else {
                        corner = null;
                    }
                    style.BannerStyle  l   = bp.theme;
                    Context            ctx = bp.context;
                    // An explicit first-layer cornerRadius in dp overrides the theme's radius, and
                    // the result is converted to pixels once and reused for the drawable and the
                    // view. Example: a cornerRadius of null means the theme's cornerRadius is
                    // converted instead.
                    float              ca  = util.Units.dpToPx(ctx, corner != null ? corner.intValue() : l.cornerRadius);

                    // With no first-layer background color, the theme's layer background is used.
                    // If that is also null, no color is set on the drawables below.
                    if (color == null)
                        color = l.colors.layerBackgroundColor;

                    FrameLayout frl = bp.content;

                    if (ui instanceof Fallback) {
                        GradientDrawable g = new GradientDrawable();

                        // Only the top corners are rounded
                        Float[] radii = new Float[8];
                        // GradientDrawable takes four x/y radius pairs in the order top-left,
                        // top-right, bottom-right, bottom-left, so the first four entries cover
                        // the two top corners.
                        radii[0] = ca;
                        radii[1] = ca;
                        radii[2] = ca;
                        radii[3] = ca;
                        Float zero = 0.0F;
                        radii[4] = zero;
                        radii[5] = zero;
                        radii[6] = zero;
                        radii[7] = zero;
                        // The boxed array is copied through a list into the primitive float[] that
                        // setCornerRadii needs, keeping element order.
                        Collection collection = (Collection)checks.Checks.listOf(radii);
                        float[] corners = new float[collection.size()];
                        Iterator iterator = collection.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            corners[i] = ((Number)iterator.next()).floatValue();
                            i++;
                        }
                        g.setCornerRadii(corners);

                        if (color != null)
                            g.setColor(color.intValue());

                        frl.setBackground(g);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                        );

                        // The sheet fills the width, wraps its height, sits at the bottom, and
                        // keeps a 24 dp gap above it.
                        lp.setMargins(0, util.Units.dpToPxInt(ctx, 24), 0, 0);
                        frl.setLayoutParams(lp);
                    } else if (ui instanceof Placeholder) {
                        if (color != null)
                            frl.setBackgroundColor(color.intValue());

                        // The full-screen variant gets a flat color with no drawable and fills the
                        // parent both ways.
                        frl.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    } else if (ui instanceof Popup) {
                        Popup      dui = (Popup)ui;
                        GradientDrawable g = new GradientDrawable();

                        // Popups round all four corners with the same radius.
                        g.setCornerRadius(ca);

                        if (color != null)
                            g.setColor(color.intValue());

                        frl.setBackground(g);

                        int gravity;
                        // A popup position ordinal of 0 sits at the bottom and 1 is centered. Any
                        // other ordinal throws before any layout params are set.
                        switch (enums.Ordinals.ordinal(dui.position)) {
                            case 0:
                                gravity = Gravity.BOTTOM;
                                break;
                            case 1:
                                gravity = Gravity.CENTER;
                                break;
                            default:
                                throw new androidx.fragment.app.UnmatchedCaseException(null);
                        }

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity
                        );

                        // Default margin, computed only when a side has no explicit margin
                        core.LazyValue px = new core.LazyValue(new androidx.lifecycle.PopupMarginProvider(6, bp));

                        Float horizontal = dui.horizontalMarginInDp;
                        // Each explicit dp margin is converted on its own. Example: a horizontal
                        // margin of 16 with a null vertical margin gives left and right from 16
                        // dp, and top and bottom from the default value.
                        int hm = horizontal != null ? (int)util.Units.dpToPx(ctx, horizontal) : ((Number)px.getValue()).intValue();
                        Float vertical = dui.verticalMarginInDp;
                        int vMargin = vertical != null ? (int)util.Units.dpToPx(ctx, vertical) : ((Number)px.getValue()).intValue();

                        // Margins are symmetric: the horizontal value sets left and right, and the
                        // vertical value sets top and bottom.
                        lp.setMargins(hm, vMargin, hm, vMargin);
                        frl.setLayoutParams(lp);
                    }

                    // Cancelability comes from the view model. Old children are removed first so
                    // that the container holds only the new first-layer view.
                    bp.setCancelable(vm.cancelable);
                    frl.removeAllViews();
                    frl.addView(new firstlayer.FirstLayerView(ctx, l, ca, vm));
                }

                return unit;
            }
            case 1: {
                uifactory.UiHolder   uiHolder = (uifactory.UiHolder)arg;

                checks.Checks.requireParam(uiHolder, "uiHolder");

                // In this branch, owner is the service, extra is an optional preset variant and
                // payload is the next function to call.
                UsercentricsService    coordinator = (UsercentricsService)owner;
                cmp.UiVariant    ui      = (cmp.UiVariant)extra;
                cmp.UiContent    content = uiHolder.viewData.content;

                if (ui == null) {
                    // getClass() is called only for its side effect of throwing
                    // NullPointerException when coordinator is null.
                    coordinator.getClass();

                    // This uses the same ordinal order as branch 0: 0 is SHEET, 1 is FULL, 2 is
                    // POPUP_BOTTOM and 3 is POPUP_CENTER.
                    switch (content.layoutSettings.layout.ordinal()) {
                        case 0:
                            ui = cmp.UiVariant.SHEET;
                            break;
                        case 1:
                            ui = cmp.UiVariant.FULL;
                            break;
                        case 2:
                            ui = cmp.UiVariant.POPUP_BOTTOM;
                            break;
                        case 3:
                            ui = cmp.UiVariant.POPUP_CENTER;
                            break;
                        default:
                            throw new androidx.fragment.app.UnmatchedCaseException(null);
                    }
                }

                uifactory.UiVariantTracker tracker = (uifactory.UiVariantTracker)((core.UsercentricsServiceImpl)coordinator.container).uiVariantTracker.getValue();
                tracker.getClass();
                String variantName = ui.name();
                // The enum constant name is stored under the key "ui_variant", for example
                // "POPUP_CENTER", and it replaces any earlier entry.
                tracker.store.put("ui_variant", variantName);

                ((functions.UnaryFunction)payload).invoke(new uifactory.PredefinedUIFactoryHolder(uiHolder, (services.ServiceDependencies)((core.UsercentricsServiceImpl)coordinator.container).serviceDependencies.getValue()));

                return unit;
            }
            case 2: {
                viewdata.ViewData viewData = (viewdata.ViewData)arg;

                checks.Checks.requireParam(viewData, "viewData");

                // payload supplies the repository, variant and id for a fresh consent state. The
                // consent-state factory gets the same arguments, but it sits behind a lazy value.
                tuples.ConsentArgs mo = (tuples.ConsentArgs)payload;
                ((functions.UnaryFunction)owner)
                        .invoke(new uifactory.UiHolder((Context)extra,
                                viewData,
                                new services.ConsentState(
                                        (UsercentricsRepository)mo.details,
                                        (variants.VariantType)mo.variant,
                                        (String)mo.id
                                ),
                                new core.LazyValue(new ConsentStateFactory(mo))
                        ));

                return unit;
            }
            default: {
                cmp.UiContent     it = (cmp.UiContent)arg;

                checks.Checks.requireParam(it, "it");

                // The task is only queued on the flow's executor, so the content is handled later,
                // and this call returns unit at once.
                consentflow.ConsentFlow flow = (consentflow.ConsentFlow)owner;
                flow.executor.execute(
                        new com.bugsnag.android.PendingTask((functions.UnaryFunction)extra, (cmp.ConsentTrigger)payload, flow, it, 4)
                );
                return unit;
            }
        }
    }
}
