/*
 * One observer class serves several LiveData streams of the schedule editor, chosen by the tag
 * given at construction, and turns each emitted value into a change on the activity: a toast and
 * finish, rows added to the line container, lists handed to the view model, or a dialog shown. The
 * view model's line list and the container's child views are filled side by side, so row index i
 * matches line i. Values arrive as Object and are cast per tag, so each instance must observe only
 * a stream of the type its tag expects.
 */
package schedule;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * Observers of the schedule editor; tag: 0 saved or not, 1 the chosen graph's schedule (its
 * lines are shown; a graph without one starts with two lines), 2 graphs, 3 shift types, 4 pick the
 * start date, 6 edit a line's hours, 9 add a line.
 */
public class ScheduleObserver implements Observer<Object> {

    private final ScheduleActivity activity;
    private final int tag;

    public ScheduleObserver(ScheduleActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    /** A new line: the day off (shift 0) for one day, without hours. */
    private static ShiftLine newLine() {
        return new ShiftLine(0, 1, "", "", "", "");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                // The value is cast and unboxed directly, so a null emission on this stream would
                // throw a NullPointerException.
                if ((Boolean) value) {
                    Toast.makeText(activity, R.string.schedule_saved, Toast.LENGTH_SHORT).show();
                    // RESULT_OK is set before finish so the activity that started the editor can
                    // tell a saved exit from a plain Back.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.schedule_save_failed, Toast.LENGTH_LONG).show();
                }
                break;
            case 1: {
                Resource<List<ScheduleWithShiftLines>> resource = (Resource<List<ScheduleWithShiftLines>>) value;
                // While loading, only the spinner changes; the rows already shown stay until a
                // final state arrives.
                if (resource.status == Resource.Status.LOADING) {
                    activity.setProgressVisible(true);
                    break;
                }
                activity.setProgressVisible(false);
                // The container is cleared before refilling, so it shows only the rows of this
                // emission.
                activity.binding.shiftCont.removeAllViews();
                if (resource.status == Resource.Status.SUCCESS && resource.data != null && !resource.data.isEmpty()) {
                    // Only the first schedule of the list is used; its start date goes to the view
                    // model before its lines are added.
                    ScheduleWithShiftLines schedule = resource.data.get(0);
                    activity.viewModel.setDate(schedule.schedule.getDateStart());
                    for (int i = 0; i < schedule.shiftLines.size(); i++) {
                        activity.viewModel.addShiftLine(schedule.shiftLines.get(i));
                        activity.addItemView(schedule.shiftLines.get(i), i);
                    }
                } else {
                    if (resource.status == Resource.Status.ERROR) {
                        Toast.makeText(activity, resource.message, Toast.LENGTH_LONG).show();
                    }
                    // An error, a missing list and an empty list all land here, so a graph with no
                    // saved schedule starts with two day-off rows at indexes 0 and 1.
                    for (int i = 0; i < 2; i++) {
                        ShiftLine line = newLine();
                        activity.viewModel.addShiftLine(line);
                        activity.addItemView(line, i);
                    }
                }
                break;
            }
            case 2:
                activity.viewModel.setGraphList((List<Graph>) value);
                break;
            case 3:
                activity.viewModel.setShiftList((List<Shift>) value);
                break;
            case 4:
                DatePickerFragment.newInstance((LocalDate) value, 0)
                        .show(activity.getSupportFragmentManager(), "DatePickerFragment");
                break;
            case 6:
                HoursDialogFragment.newInstance((WorkHour) value, false)
                        .show(activity.getSupportFragmentManager(), "HoursDialogFragment");
                break;
            case 9: {
                ShiftLine line = newLine();
                activity.viewModel.addShiftLine(line);
                // The child count is the next free index: with three rows shown, the new row gets
                // index 3.
                activity.addItemView(line, activity.binding.shiftCont.getChildCount());
                break;
            }
        }
    }
}
