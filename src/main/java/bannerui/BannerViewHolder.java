/*
 * Builds the banner's window content: a full-size overlay view and the banner container, stacked
 * in a FrameLayout that rootView creates on first use. The overlay starts invisible.
 * BannerRevealTask later fades it in and slides the container up.
 */
package bannerui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import core.LazyValue;
import style.BannerStyle;

/** The banner's window content: the overlay behind the container. Both start hidden. */
public final class BannerViewHolder {
    public final BannerContainer container;
    public final View backgroundView;
    public final boolean animated;
    public final LazyValue rootView;

    public BannerViewHolder(Context context, BannerStyle style, Integer overlayColor, BannerContainer container, boolean animated) {
        this.container = container;
        this.animated = animated;
        this.backgroundView = new View(context);
        // An overlay colour passed in wins over the style's; with neither, the overlay gets no
        // background colour.
        Integer color = overlayColor != null ? overlayColor : style.colors.overlayColor;
        if (color != null) {
            backgroundView.setBackgroundColor(color);
        }
        backgroundView.setVisibility(View.INVISIBLE);
        this.rootView = new LazyValue(() -> {
            FrameLayout root = new FrameLayout(context);
            // The overlay is added first, so the container draws above it, and both fill the root.
            root.addView(backgroundView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            root.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return root;
        });
    }

    public View contentView() {
        return container;
    }
}
