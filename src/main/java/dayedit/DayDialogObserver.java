/*
 * Reacts to the day dialog's LiveData, with one observer instance per tag, and reaches the dialog
 * only through owner's fields. Saves end by posting an empty Bundle under "editDayRequestKey"; the
 * key alone is the signal, and the Bundle carries nothing. Rates go into the view model. Slot and
 * shift values open the piecework or hours dialog on the same fragment manager, and their results
 * come back through DayResultListener.
 */
package dayedit;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;

/**
 * Observers of the day dialog, which keep working after the dialog has closed: 0 the day was saved
 * (null when the database refused it), 1 a pay override was saved or removed, 3 the month's shift
 * rates arrived, 4 open the piecework of a shift slot, 5 open the hours of a shift. A saved day is reported to the calendar under
 * "editDayRequestKey".
 */
public final class DayDialogObserver implements Observer<Object> {
    private final DayDialogFragment owner;
    private final int tag;

    public DayDialogObserver(DayDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                // No result is posted on null, so the calendar only hears of saves that worked;
                // owner.application gives the toast a context that does not need the dialog
                // attached.
                if (value == null) {
                    Toast.makeText(owner.application, R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
                    break;
                }
                owner.fragmentManager.setFragmentResult("editDayRequestKey", new Bundle());
                break;
            case 1:
                owner.fragmentManager.setFragmentResult("editDayRequestKey", new Bundle());
                break;
            case 3:
                Resource<long[]> rates = (Resource<long[]>) value;
                // LOADING and ERROR are ignored, so the shift sums keep their previous values
                // until a SUCCESS arrives.
                if (rates.status == Resource.Status.SUCCESS) owner.viewModel.setShiftsSum(rates.data);
                break;
            case 4: {
                // The value is the shift slot number. It selects that slot's piecework and travels
                // on as "shiftType", so the confirmed list can be put back on the same slot.
                int shiftType = (Integer) value;
                Bundle args = new Bundle();
                args.putParcelableArrayList("details", owner.viewModel.getDetails());
                args.putParcelableArrayList("pieceworkDetails", owner.viewModel.getPieceworkDetails(shiftType));
                args.putInt("shiftType", shiftType);
                PieceworkDialogFragment pieceworkDialog = new PieceworkDialogFragment();
                pieceworkDialog.setArguments(args);
                pieceworkDialog.show(owner.fragmentManager, "pieceworkDialog");
                break;
            }
            case 5:
                // Opens the hours dialog for this shift's work hour with the flag true; its result
                // returns through DayResultListener tag 0.
                HoursDialogFragment.newInstance((WorkHour) value, true).show(owner.fragmentManager, "hoursDialog");
                break;
        }
    }
}
