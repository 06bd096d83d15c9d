/*
 * Handles the rest-pay dialog's save and delete outcomes. Any failure shows a toast and stops. On
 * success it reloads the calendar and redraws the widgets. After a delete it may also ask the
 * alarm service to recompute, through RestObserver.setAlarms.
 */
package restsalarymodel;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.util.Converter;

import restmodel.RestObserver;

/**
 * Observers of the rest pay dialog, which keep working after it has closed: 0 the pay was saved,
 * 1 the period was deleted (false when the database refused it). The calendar reloads and the
 * widgets redraw; after a delete the alarms are set again when the period is not over and belongs to the schedule the
 * alarms follow.
 */
public final class RestSalaryObserver implements Observer<Boolean> {
    /**
     * Its context and view models are used after the dialog is dismissed, so they must outlive the
     * dialog's view.
     */
    private final RestSalaryDialogFragment owner;
    /**
     * 0 for save and 1 for delete; only 1 can reset alarms.
     */
    private final int tag;

    public RestSalaryObserver(RestSalaryDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onChanged(Boolean success) {
        // Unboxes directly, so the LiveData must never post null.
        if (!success) {
            Toast.makeText(owner.context, R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        owner.dateViewModel.entries.call();
        Converter.updateWidget(owner.context);
        Preferences preferences = owner.dateViewModel.preferences;
        // Unlike RestObserver, this compares the day's own schedule id with the schedule the
        // alarms follow, not the currently chosen schedule.
        if (tag == 1 && owner.restSalaryViewModel.getAlarmTypeStart() != -1
                && owner.day.getIdGraph() == preferences.getInt("pref_check_graph_for_alarm", 1))
            RestObserver.setAlarms(owner.context);
    }
}
