package ui;

import android.view.View;

import app.consent.DismissListener;

/** How the banner's dialog is built. */
public final class DialogParams {
    /**
     * False unless set: back and taps beside the content then don't cancel.
     */
    public boolean cancelable;
    public DismissListener onCancel;
    public View view;
}
