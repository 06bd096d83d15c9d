/*
 * Writes the values the editor's dialogs return straight into the activity's view model. The tag
 * fixed at construction picks which key of the result bundle is read, so each instance must be
 * registered for the request key of the dialog that fills that key.
 */
package schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;

import org.threeten.bp.LocalDate;

/**
 * Dialog results of the schedule editor; tag 0: the start date, 1: the hours of the line being
 * edited.
 */
public class ScheduleResultListener implements FragmentResultListener {

    private final ScheduleActivity activity;
    private final int tag;

    public ScheduleResultListener(ScheduleActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 0:
                activity.viewModel.setDate((LocalDate) result.getSerializable("date"));
                break;
            case 1:
                activity.viewModel.updateShiftLine((WorkHour) result.getParcelable("workHour"));
                break;
        }
    }
}
