/*
 * Reads the four pickers only when the button is clicked, so the values sent are whatever the user
 * has scrolled to at that moment. The result goes through the dialog's parent fragment manager, so
 * only a listener registered on that manager for the same key receives it.
 */
package salary;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.elvator.shiftshedule.ui.statistics.salary.EveningNightDialogFragment;

import java.util.Locale;

/**
 * OK of the evening/night dialog: sends the range as "HH:mm - HH:mm" with the dialog's type under
 * "nightRequestKey".
 */
public class TimeListener implements DialogInterface.OnClickListener {

    private final EveningNightDialogFragment dialog;
    private final NumberPicker hourStart, minuteStart, hourEnd, minuteEnd;

    public TimeListener(EveningNightDialogFragment dialog, NumberPicker hourStart, NumberPicker minuteStart,
                        NumberPicker hourEnd, NumberPicker minuteEnd) {
        this.dialog = dialog;
        this.hourStart = hourStart;
        this.minuteStart = minuteStart;
        this.hourEnd = hourEnd;
        this.minuteEnd = minuteEnd;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", dialog.type);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, and %02d pads single
        // digits, so hour 7 and minute 5 become "07:05".
        bundle.putString("time", String.format(Locale.ENGLISH, "%02d:%02d - %02d:%02d",
                hourStart.getValue(), minuteStart.getValue(), hourEnd.getValue(), minuteEnd.getValue()));
        dialog.getParentFragmentManager().setFragmentResult("nightRequestKey", bundle);
    }
}
