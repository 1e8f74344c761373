/*
 * Turns an Android dialog dismissal into a call of a stored no-argument action, run each time the
 * dialog is dismissed.
 */
package app.consent;

import android.content.DialogInterface;

import functions.Action;
import runtime.Checks;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Action onDismissCallback;

    public DismissListener(final BannerCallback onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final Action onDismissCallback = this.onDismissCallback;
        // The null check runs at dismiss time, not in the constructor.
        Checks.checkNotNullParameter(onDismissCallback, "$onDismissCallback");
        onDismissCallback.invoke();
    }
}
