package ui;

import android.content.Context;

import bannerui.BannerContainer;
import com.usercentrics.sdk.ui.R;

/** The banner's dialog: a tap on its container, beside the content, cancels it when the container is cancelable. */
public final class ModalDialog extends BaseDialog {
    public ModalDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up on start, after the content view is set; the layout may lack the container,
        // hence the null check.
        BannerContainer container = findViewById(R.id.ucBannerContainer);
        if (container != null) {
            // Taps on children that handle clicks don't reach the container, so only a tap beside
            // the content lands here.
            container.setOnClickListener(v -> {
                // Read at tap time, so a later change to cancelable applies without
                // re-registering.
                if (container.cancelable) {
                    cancel();
                }
            });
        }
    }
}
