/*
 * Feeds the shift screen's dialog answers to the view model. For tag 0, the result relies on the
 * edit event the view model still holds from the tap to decide between adding and updating.
 */
package shifts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;

/**
 * Dialog results of the shift types screen; tag 0: the edited shift (a new one when the add row
 * was tapped), 1: the delete confirmation (positive button), 2: the colour picked for a rest row.
 */
public class ShiftsRequestListener implements FragmentResultListener {

    private final ShiftsSettingsFragment fragment;
    private final int tag;

    public ShiftsRequestListener(ShiftsSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 0: {
                Shift shift = result.getParcelable("shift");
                // A null edit event is the add case, so the shift is inserted; otherwise it
                // replaces the shift being edited.
                if (fragment.viewModel.getShiftEditEvent().getValue() == null) {
                    fragment.viewModel.addNewShift(shift);
                } else {
                    fragment.viewModel.updateShift(shift);
                }
                break;
            }
            case 1:
                // Only 0 deletes; any other button closes the dialog with no change.
                if (result.getInt("messageKey") == 0) {
                    fragment.viewModel.deleteShift();
                }
                break;
            case 2:
                fragment.viewModel.updateRestColor(result.getInt("color"));
                break;
        }
    }
}
