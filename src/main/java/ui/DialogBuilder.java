package ui;

import themeutil.ThemedContext;

/** Builds the banner's dialog from its params; cancelling it (back, or a tap beside) calls onCancel. */
public final class DialogBuilder {
    public final ThemedContext context;
    public final int theme;
    /**
     * Fill params before create; later changes don't reach a dialog already made.
     */
    public final DialogParams params = new DialogParams();

    public DialogBuilder(ThemedContext context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public ModalDialog create() {
        ModalDialog dialog = new ModalDialog(context, theme);
        dialog.setCancelable(params.cancelable);
        if (params.onCancel != null) {
            // Only a cancel calls onCancel; dismiss() alone doesn't, so closing from code skips
            // it.
            dialog.setOnCancelListener(params.onCancel::onDismiss);
        }
        dialog.setContentView(params.view);
        return dialog;
    }
}
