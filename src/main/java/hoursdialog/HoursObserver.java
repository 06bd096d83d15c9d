/*
 * Reacts to the hours dialog's view model, one instance per tag. A requested edit opens a picker
 * on the parent fragment manager, and the picker's reply comes back through HoursResultListener.
 * Break rows are either appended one at a time or, after a removal, all rebuilt from the work
 * hour's break list.
 */
package hoursdialog;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;

/**
 * Observers of the hours dialog: 0 opens the picker for the clicked field (the hour/minute dialog
 * for overwork, the time picker otherwise), 1 rebuilds the extra break rows after a removal, 2
 * adds the row of a new break.
 */
public final class HoursObserver implements Observer<Object> {
    private final HoursDialogFragment owner;
    private final int tag;

    public HoursObserver(HoursDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                String time = (String) value;
                Bundle bundle = new Bundle();
                // The view model's editField at the moment of the event decides which picker
                // opens.
                if (owner.viewModel.editField == HoursDialogViewModel.OVERWORK) {
                    // Overwork arrives as "hours,minutes": "2,30" splits into hour 2 and minute
                    // 30. Parsing expects exactly this shape of two integers around one comma.
                    String[] parts = time.split(",");
                    bundle.putInt("hour", Integer.parseInt(parts[0]));
                    bundle.putInt("minute", Integer.parseInt(parts[1]));
                    TimeValueDialogFragment dialog = new TimeValueDialogFragment();
                    dialog.setArguments(bundle);
                    dialog.show(owner.getParentFragmentManager(), "time_value_dialog");
                } else {
                    // Any other field passes its time string through unchanged under "time".
                    bundle.putString("time", time);
                    TimePickerFragment dialog = new TimePickerFragment();
                    dialog.setArguments(bundle);
                    dialog.show(owner.getParentFragmentManager(), "time_picker");
                }
                break;
            case 1:
                // rows are bound to fixed positions, so the rows after the first are laid out anew
                owner.binding.brtimeCont.removeAllViews();
                // For three breaks this adds rows 1 and 2; the first break is not drawn into
                // brtimeCont.
                for (int i = 1; i < owner.workHour.getBreakStart().size(); i++) {
                    owner.addHourRow(i);
                }
                break;
            case 2:
                // The value is the index of the new break, so the row binds to that position.
                owner.addHourRow((Integer) value);
                break;
        }
    }
}
