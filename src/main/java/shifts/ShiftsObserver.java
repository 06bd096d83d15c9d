/*
 * Tag-switched observer for the shift types settings fragment. Lists from storage are copied into
 * the fragment and the adapter. Taps on rows open the shift editor or a colour picker, whose
 * answers return through ShiftsRequestListener. Finished changes trigger a widget redraw or alarm
 * rescheduling. The fragment keeps the real shifts in its own list, which is used for new ids,
 * while the adapter gets a copy with the two rest rows appended, so the rest rows never take part
 * in id numbering.
 */
package shifts;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;
import com.elvator.shiftshedule.util.Converter;

import alarms.AlarmUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of the shift types screen; tag: 0 shifts (the list gets the vacation (-2) and sick
 * leave (-1) rows at its end), 1 graphs, 2 a tapped row (null adds a shift, a negative id picks
 * a rest colour), 3 confirm deleting a shift, 4 error, 5 a rest colour changed, 6 shifts changed
 * (widgets redrawn), 7 a shift was deleted (alarms re-armed).
 */
public class ShiftsObserver implements Observer<Object> {

    /** Colour of a new shift and the default rest colour, as the widgets and calendar use. */
    private static final int DEFAULT_COLOR = 0xFFD50000;

    private final ShiftsSettingsFragment fragment;
    private final int tag;

    public ShiftsObserver(ShiftsSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0: {
                // This is a copy, so appending the rest rows to the adapter's list never touches
                // the fragment's list.
                fragment.shifts = new ArrayList<>((List<Shift>) value);
                List<Shift> rows = new ArrayList<>((List<Shift>) value);
                // The rest rows take their colours from shared preferences and fall back to
                // DEFAULT_COLOR when none has been picked; their negative ids keep them apart from
                // real shifts.
                rows.add(new Shift(-2, fragment.getString(R.string.vacation), "",
                        fragment.sp.getInt("pref_vacation_color", DEFAULT_COLOR), 0));
                rows.add(new Shift(-1, fragment.getString(R.string.sick_leave), "",
                        fragment.sp.getInt("pref_sick_color", DEFAULT_COLOR), 0));
                fragment.adapter.setShiftList(rows);
                break;
            }
            case 1:
                fragment.viewModel.setGraphs((List<Graph>) value);
                break;
            case 2: {
                Shift shift = (Shift) value;
                // Rest rows, which have negative ids, get only a colour picker, seeded with their
                // current colour.
                if (shift != null && shift.getIdShift() < 0) {
                    ColorDialogFragment colorDialog = new ColorDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("color", shift.getColor());
                    colorDialog.setArguments(args);
                    colorDialog.show(fragment.getParentFragmentManager(), "ColorDialogFragment");
                } else {
                    if (shift == null) {
                        // A new shift takes the id after the largest one.
                        int id = 0;
                        // Worked example: with shift ids 0, 3 and 1 the loop gives 4; with no
                        // shifts, id stays 0. Only fragment.shifts is read, so the rest rows'
                        // negative ids never count.
                        for (Object s : fragment.shifts) id = Math.max(id, ((Shift) s).getIdShift() + 1);
                        shift = new Shift(id, "", "", DEFAULT_COLOR, 1);
                    }
                    ShiftDialogFragment shiftDialog = new ShiftDialogFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("shift", shift);
                    shiftDialog.setArguments(args);
                    shiftDialog.show(fragment.getParentFragmentManager(), "ShiftDialogFragment");
                }
                break;
            }
            case 3: {
                Shift shift = (Shift) value;
                // The shift must not be null here, because its name becomes the dialog title.
                MessageDialogFragment.newInstance(shift.getName(), fragment.getString(R.string.settings_delete_shift_message),
                        fragment.getString(R.string.settings_delete), "", fragment.getString(android.R.string.cancel))
                        .show(fragment.getParentFragmentManager(), "MessageDialogFragment");
                break;
            }
            case 4:
                Toast.makeText(fragment.requireContext(), R.string.settings_error, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // The adapter repaints the rest row with the new colour, and then the widgets are
                // redrawn.
                fragment.adapter.notifyRest((Integer) value);
                Converter.updateWidget(fragment.requireContext());
                break;
            case 6:
                Converter.updateWidget(fragment.requireContext());
                break;
            case 7:
                AlarmUtils.rescheduleAll(fragment.requireContext());
                break;
        }
    }
}
