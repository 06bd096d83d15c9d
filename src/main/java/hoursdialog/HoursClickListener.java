/*
 * Writes the dialog's result for either button. The work hour the dialog started from is updated
 * in place, either from the edited copy or from null, and is then sent back as a parcelable
 * through the parent fragment manager.
 */
package hoursdialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;

/**
 * Buttons of the hours dialog: 0 (OK) copies the edited hours into the work hour the dialog was
 * opened with, 1 (clear) empties it. Either way that work hour goes back under
 * "workHourRequestKey" as "workHour".
 */
public final class HoursClickListener implements DialogInterface.OnClickListener {
    private final HoursDialogFragment owner;
    private final int tag;

    public HoursClickListener(HoursDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Tag 0 passes the edited copy; any other tag passes null, which is what the clear button
        // sends to updateWorkHour.
        owner.originalWorkHour.updateWorkHour(tag == 0 ? owner.workHour : null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("workHour", owner.originalWorkHour);
        // Set on the parent fragment manager, where the fragment that opened the dialog listens
        // for this request key.
        owner.getParentFragmentManager().setFragmentResult("workHourRequestKey", bundle);
    }
}
