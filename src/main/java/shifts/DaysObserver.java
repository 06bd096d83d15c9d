/*
 * Holds the dialog and reaches the fragment manager and context through fields the dialog keeps,
 * so results can still be posted once the dialog is gone. A successful write and a pay change both
 * end in the same empty-bundle result. It carries no data, so receivers learn only that days
 * changed.
 */
package shifts;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;

/**
 * Observers of the many-days dialog, which keep working after the dialog has closed: 0 open the
 * hours of the chosen shift, 1 the month's shift rates arrived, 2 the shift was written to every
 * day (false when the database refused it), 3 the pay was written or removed. Saved days are
 * reported to the calendar under "editDaysRequestKey".
 */
public final class DaysObserver implements Observer<Object> {
    private final DaysDialogFragment owner;
    private final int tag;

    public DaysObserver(DaysDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                HoursDialogFragment.newInstance((WorkHour) value, true).show(owner.fragmentManager, "hoursDialog");
                break;
            case 1:
                Resource<long[]> rates = (Resource<long[]>) value;
                // Loading and error emissions are ignored, so the rates stay as they were until a
                // success arrives.
                if (rates.status == Resource.Status.SUCCESS) owner.shiftViewModel.setShiftsSum(rates.data);
                break;
            case 2:
                // On false the toast takes the place of the result, so the calendar is not told
                // about days that were not written.
                if (!(Boolean) value) {
                    Toast.makeText(owner.context, R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
                    break;
                }
                owner.fragmentManager.setFragmentResult("editDaysRequestKey", new Bundle());
                break;
            case 3:
                owner.fragmentManager.setFragmentResult("editDaysRequestKey", new Bundle());
                break;
        }
    }
}
