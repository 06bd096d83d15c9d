/*
 * Dispatches the calendar screens' events, one instance per tag, to the fragment's edit view
 * model, the activity or a dialog. Taps and long presses drive a selection mode held in the view
 * model. isNotManyEdit tells whether the mode is off, getListDayEdit holds the selected days, and
 * each Day carries its own manyEdit mark for drawing. The dialogs opened here report back through
 * CommonResultListener, which clears the selection after a multi-day edit.
 */
package mainscreen;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Merged observer of the calendar screens (CommonFragment): 0 the shift list, 1 reload the days,
 * 2 recount the totals, 3 another schedule was chosen, 4 go to a month, 5 switch calendar/list
 * view, 6 the view is read-only, 7 long press on a day (select days to edit together), 8 tap on a
 * day (edit it, or its rest period).
 */
public class CommonObserver implements Observer<Object> {

    private final CommonFragment fragment;
    private final int tag;

    public CommonObserver(CommonFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        CommonViewModel viewModel = fragment.editViewModel;
        switch (tag) {
            case 0:
                viewModel.setShiftList((List<Shift>) value);
                break;
            case 1:
                viewModel.updateLoad();
                break;
            case 2:
                viewModel.getUpdateStatEvent().call();
                break;
            case 3:
                // The schedule id is refreshed first, so the shifts and days loaded next belong to
                // the newly chosen schedule.
                viewModel.updateIdSchedule();
                viewModel.updateShifts();
                viewModel.updateLoad();
                break;
            case 4:
                viewModel.setMonth((LocalDate) value);
                break;
            case 5:
                MainActivity activity = (MainActivity) fragment.requireActivity();
                // The stored preference picks the target and defaults to true when unset: true
                // opens the two-schedule calendar, false the compare screen.
                if (fragment.preferences.getBoolean("pref_view_is_calendar", true)) {
                    activity.showTwoGraphFragment();
                } else {
                    activity.showCompareFragment();
                }
                break;
            case 6:
                Toast.makeText(fragment.requireContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                onLongClickDay(viewModel, (Day) value);
                break;
            case 8:
                onClickDay(viewModel, (Day) value);
                break;
        }
    }

    /**
     * The first long press starts selecting days, taps then add or remove days, and the next long
     * press edits the selected days together. Rest days and the row of dates take no part.
     */
    private void onLongClickDay(CommonViewModel viewModel, Day day) {
        // Both checks end the call before any selection state changes.
        if (day.getShifts() == null || day.getRest() != null) return;
        List<Day> selected = viewModel.getListDayEdit();
        // When the mode is off, the list is cleared of leftovers, the pressed day becomes the only
        // selection, and the mode starts.
        if (viewModel.isNotManyEdit()) {
            selected.clear();
            selected.add(day);
            day.setManyEdit(true);
            viewModel.setManyEdit(true);
        } else {
            // When the mode is on, it ends whatever follows, so a long press with nothing selected
            // just leaves the mode.
            viewModel.setManyEdit(false);
            if (selected.isEmpty()) return;
            DaysDialogFragment dialog = new DaysDialogFragment();
            Bundle args = new Bundle();
            // The shifts offered belong to the first selected day's schedule; onClickDay keeps
            // every selected day in that schedule.
            args.putParcelableArrayList("shifts", viewModel.getShifts(selected.get(0).getIdGraph()));
            // The selection is copied into a new ArrayList for the bundle, so later changes to the
            // view model's list leave the arguments as they were.
            args.putParcelableArrayList("days", new ArrayList<>(selected));
            dialog.setArguments(args);
            dialog.show(fragment.getParentFragmentManager(), "shiftDaysDialog");
        }
    }

    private void onClickDay(CommonViewModel viewModel, Day day) {
        // Non-day cells are ignored in both modes.
        if (day.getShifts() == null) return;
        if (!viewModel.isNotManyEdit()) {
            List<Day> selected = viewModel.getListDayEdit();
            // The days edited together belong to one schedule.
            if (day.getRest() != null
                    || !selected.isEmpty() && selected.get(0).getIdGraph() != day.getIdGraph()) return;
            // A day already selected is removed and unmarked, otherwise it is added and marked, so
            // a second tap on the same day undoes the first.
            if (selected.remove(day)) {
                day.setManyEdit(false);
            } else {
                selected.add(day);
                day.setManyEdit(true);
            }
            // While selection mode is on, a tap never opens a dialog.
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("day", day);
        // A rest period gets the salary dialog with only the day; a work day also receives its
        // schedule's shifts to choose from.
        if (day.getRest() != null) {
            RestSalaryDialogFragment dialog = new RestSalaryDialogFragment();
            dialog.setArguments(args);
            dialog.show(fragment.getParentFragmentManager(), "restSalaryDialog");
        } else {
            args.putParcelableArrayList("shifts", viewModel.getShifts(day.getIdGraph()));
            DayDialogFragment dialog = new DayDialogFragment();
            dialog.setArguments(args);
            dialog.show(fragment.getParentFragmentManager(), "shiftDayDialog");
        }
    }
}
