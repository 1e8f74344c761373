/*
 * Supplies a popup margin on demand: each invoke converts 16 dp to whole pixels with the context
 * of the given container, which must be a BannerContainer.
 */
package androidx.lifecycle;

import bannerui.BannerContainer;
import functions.Callback0;
import util.Units;

/** Kind 6 gives a popup's default margin in pixels: 16 dp. */
public final class PopupMarginProvider implements Callback0 {
    public final int kind;
    public final Object container;

    public PopupMarginProvider(int kind, Object container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object invoke() {
        return Units.dpToPxInt(((BannerContainer) container).context, 16);
    }
}
