package androidx.activity;

import bannerui.BannerViewHolder;

/** The app's small UI task. Kind 24 reveals a banner: the overlay fades in and the content slides up. */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object b;

    public d_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        BannerViewHolder holder = (BannerViewHolder) b;
        holder.backgroundView.setAlpha(0);
        holder.backgroundView.setVisibility(0);
        holder.backgroundView.animate().alpha(1);
        holder.contentView().setTranslationY(holder.contentView().getHeight());
        holder.contentView().setVisibility(0);
        holder.contentView().animate().translationY(0);
    }
}
