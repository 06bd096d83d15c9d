/*
 * Handles the positive button of the shift editing dialog by publishing the dialog's edited Shift
 * to the parent fragment manager, where a listener registered under the same request key receives
 * it. Only tag 6 does anything; any other tag ignores the click.
 */
package actions;

import android.content.DialogInterface;
import android.os.Bundle;

import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;

/**
 * OK button of the shift dialog (tag 6): the edited copy goes back under "shiftRequestKey" as
 * "shift", its short name cut from the name (5 characters at most, as the schedule grids show it).
 */
public class ShiftDialogOkListener implements DialogInterface.OnClickListener {

    private final int tag;
    private final ShiftDialogFragment fragment;

    public ShiftDialogOkListener(int tag, ShiftDialogFragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (tag == 6) {
            Shift shift = fragment.shift;
            // A null name counts as empty, so the short name becomes an empty string; "Morning"
            // gives "Morni" and "Day" stays "Day".
            String name = shift.getName() == null ? "" : shift.getName();
            shift.setShortName(name.length() <= 5 ? name : name.substring(0, 5));
            Bundle bundle = new Bundle();
            bundle.putParcelable("shift", shift);
            fragment.getParentFragmentManager().setFragmentResult("shiftRequestKey", bundle);
        }
    }
}
