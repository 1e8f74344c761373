package androidx.lifecycle;

import bannerui.BannerContainer;
import functions.Callback0;
import util.Units;

/** The app's small value holder. Kind 6 gives a popup's default margin in pixels: 16 dp. */
public final class q0_2 implements Callback0 {
    public final int kind;
    public final Object b;

    public q0_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object invoke() {
        return Units.dpToPxInt(((BannerContainer) b).context, 16);
    }
}
