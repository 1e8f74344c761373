/*
 * Reveals a BannerViewHolder's banner: the overlay fades from transparent to opaque while the
 * container slides up into place from one container-height below it.
 */
package androidx.activity;

import android.view.View;

import bannerui.BannerViewHolder;

/** Kind 24 reveals a banner: the overlay fades in and the content slides up. */
public final class BannerRevealTask implements Runnable {
    public final int kind;
    public final Object holder;

    public BannerRevealTask(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        // The holder must be a BannerViewHolder, or this cast throws ClassCastException.
        BannerViewHolder holder = (BannerViewHolder) this.holder;
        holder.backgroundView.setAlpha(0);
        holder.backgroundView.setVisibility(View.VISIBLE);
        holder.backgroundView.animate().alpha(1);
        // Moves the content down by its own height; before layout the height is 0, so the content
        // then appears without sliding.
        holder.contentView().setTranslationY(holder.contentView().getHeight());
        holder.contentView().setVisibility(View.VISIBLE);
        holder.contentView().animate().translationY(0);
    }
}
