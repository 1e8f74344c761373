/*
 * A plain themed Dialog; ModalDialog extends it to add cancelling on a tap beside the content.
 */
package ui;

import android.app.Dialog;
import android.content.Context;

/** The banner's dialog type. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
