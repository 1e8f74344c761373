package uifactory;

import android.content.Context;

import core.LazyValue;
import services.ConsentState;
import viewdata.ViewData;

/** What a banner is built from (banner.BannerDependencies is another name); formatter gives a second consent state on first use. */
public final class UiHolder {
    public final Context context;
    public final ViewData viewData;
    public final ConsentState consentState;
    /**
     * Lazy, so the second ConsentState is only made when first asked for; the first is
     * consentState.
     */
    public final LazyValue formatter;

    public UiHolder(Context context, ViewData viewData, ConsentState consentState, LazyValue formatter) {
        this.context = context;
        this.viewData = viewData;
        this.consentState = consentState;
        this.formatter = formatter;
    }
}
