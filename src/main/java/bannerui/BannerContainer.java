package bannerui;

import android.content.Context;
import android.widget.FrameLayout;

import style.BannerStyle;
import themeutil.ThemedContext;

/**
 * The banner's full-window container; its one child, content, holds the layer shown. A tap beside
 * the content cancels the banner when it is cancelable (ui.ModalDialog).
 */
public final class BannerContainer extends FrameLayout {
    public final Context context;
    public final BannerStyle theme;
    public final ThemedContext themedContext;
    public final FrameLayout content;
    /**
     * Starts cancelable.
     */
    public boolean cancelable = true;

    public BannerContainer(Context context, BannerStyle theme, ThemedContext themedContext) {
        // Views are built on the themed context; context keeps the one passed in.
        super(themedContext);
        this.context = context;
        this.theme = theme;
        this.themedContext = themedContext;
        this.content = new FrameLayout(themedContext);
        // Clickable, so taps on the content are consumed and only taps beside it reach the
        // container.
        content.setClickable(true);
        addView(content);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Keeps the margin in pixels around the content. */
    public void applyLayout(int margin) {
        ((LayoutParams) content.getLayoutParams()).setMargins(margin, margin, margin, margin);
    }
}
