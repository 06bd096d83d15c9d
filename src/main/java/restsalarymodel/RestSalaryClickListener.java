/*
 * Sends the rest-pay dialog's button presses to its view model for the dialog's day. Tag 0 saves;
 * any other tag clears. The outcome comes back through RestSalaryObserver.
 */
package restsalarymodel;

import android.content.DialogInterface;

import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;

/**
 * Buttons of the rest pay dialog: 0 (OK) saves the pay and note, 1 (delete) removes the period.
 */
public final class RestSalaryClickListener implements DialogInterface.OnClickListener {
    private final RestSalaryDialogFragment owner;
    private final int tag;

    public RestSalaryClickListener(RestSalaryDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored; every non-zero tag behaves as delete.
        if (tag == 0) owner.restSalaryViewModel.onClickSave(owner.day);
        else owner.restSalaryViewModel.onClickClear(owner.day);
    }
}
