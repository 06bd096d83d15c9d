/*
 * Sends the OK press of a year/month number-picker dialog to its owner, with the tag choosing the
 * owner's type. Only tag 1 is handled: the owner is cast to DateSearchDialogFragment and given the
 * pickers' current values. Any other tag ignores the press.
 */
package picker;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;

/**
 * OK listener of the month/year search dialog (tag 1): hands the picked year and month (1-12),
 * on the first day of the month, to the dialog's onDateSet.
 */
public final class PickerOkListener implements DialogInterface.OnClickListener {
    /**
     * Kept untyped; its real type is known only inside the matching tag's branch.
     */
    private final Object owner;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final int tag;

    public PickerOkListener(Object owner, NumberPicker yearPicker, NumberPicker monthPicker, int tag) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored; only the tag matters.
        switch (tag) {
            case 1:
                ((DateSearchDialogFragment) owner).onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
                break;
        }
    }
}
