/*
 * Closes the hours dialog when it is cancelled, without setting any fragment result.
 */
package hoursdialog;

import android.content.DialogInterface;

/**
 * Cancel listener of the hours dialog: closes it and sends nothing back, so the edits of the copy
 * are dropped.
 */
public final class HoursCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
