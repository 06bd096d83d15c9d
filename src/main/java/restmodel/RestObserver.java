/*
 * Reacts to the sick-leave/vacation dialog's LiveData, with the tag choosing the branch. Date tags
 * open the shared date picker with the tag passed on as the position. Tag 2 shows a text message.
 * The save tag reloads the calendar and widgets and then decides whether the alarm service must
 * rework the next alarm. setAlarms is shared with the rest-pay observer.
 */
package restmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.util.Converter;

import org.threeten.bp.LocalDate;

/**
 * Observers of the sick leave / vacation dialog: 0 and 1 open the date picker for the start (pos 0)
 * or end (pos 1), today when none is chosen yet; 2 shows a message; 4 the period was saved (false
 * when the database refused it): the calendar reloads, the widgets redraw, and the alarms are set again when the
 * period is not over and belongs to the schedule the alarms follow.
 */
public final class RestObserver implements Observer<Object> {
    /**
     * The dialog whose context and view models each branch uses.
     */
    private final RestDialogFragment owner;
    /**
     * Also passed to the date picker as its position, so tags 0 and 1 must stay equal to the start
     * and end positions.
     */
    private final int tag;

    public RestObserver(RestDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
            case 1:
                // A null value, meaning no date chosen yet, opens the picker on today.
                LocalDate date = value != null ? (LocalDate) value : LocalDate.now();
                DatePickerFragment.newInstance(date, tag).show(owner.getParentFragmentManager(), "datePicker");
                break;
            case 2:
                Toast.makeText(owner.context, (String) value, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // On failure nothing is reloaded and the alarms are left as they were.
                if (!(Boolean) value) {
                    Toast.makeText(owner.context, R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Triggers the entries event so the calendar reloads its data.
                owner.dateViewModel.entries.call();
                Converter.updateWidget(owner.context);
                Preferences preferences = owner.dateViewModel.preferences;
                // Alarms are redone only when the period's alarm start type is set (not -1) and
                // the chosen schedule is the one the alarms follow; both preferences default to 1.
                if (owner.restViewModel.getAlarmTypeStart() != -1
                        && preferences.getInt("pref_graph_choose", 1) == preferences.getInt("pref_check_graph_for_alarm", 1))
                    setAlarms(owner.context);
                break;
        }
    }

    /** Asks the alarm service to work out and set the next alarm again. */
    public static void setAlarms(Context context) {
        Intent intent = new Intent(context, AlarmService.class);
        // From API 26 on, a background-started service must be a foreground service, so the
        // service has to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }
}
