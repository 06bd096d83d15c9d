/*
 * Lets the user pick a start and an end time for evening or night hours with four number pickers.
 * onCreate parses the "time" argument into four public int fields. onCreateDialog seeds the
 * pickers from those fields and passes the pickers, with this fragment, to a TimeListener on the
 * OK button. The "type" argument only picks the title: 0 gives evening hours, and any other value
 * gives night hours.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import salary.TimeListener;

public class EveningNightDialogFragment extends DaggerAppCompatDialogFragment {

    public int type;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            dismiss();
        }
        // For example, "22:00 - 06:30" splits on " - " into "22:00" and "06:30", then on ":" into
        // startHour 22, startMinute 0, endHour 6 and endMinute 30. A null time leaves all four at
        // 0, so the pickers open at 00:00 - 00:00. Text without " - " or ":" throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String time = requireArguments().getString("time");
        type = requireArguments().getInt("type");
        if (time != null) {
            String[] s = time.split(" - ");
            String[] start = s[0].split(":");
            startHour = Integer.parseInt(start[0]);
            startMinute = Integer.parseInt(start[1]);
            String[] end = s[1].split(":");
            endHour = Integer.parseInt(end[0]);
            endMinute = Integer.parseInt(end[1]);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_evening_night, null, false);
        NumberPicker hourStart = v.findViewById(R.id.hour_start);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        hourStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPicker minuteStart = v.findViewById(R.id.minute_start);
        minuteStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPicker hourEnd = v.findViewById(R.id.hour_end);
        hourEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPicker minuteEnd = v.findViewById(R.id.minute_end);
        minuteEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The range is set before the value because NumberPicker clamps setValue to its current
        // min and max. Each stored hour must be 0 to 23 and each minute 0 to 59 to show as given.
        hourStart.setMinValue(0);
        hourStart.setMaxValue(23);
        hourStart.setValue(startHour);
        hourEnd.setMinValue(0);
        hourEnd.setMaxValue(23);
        hourEnd.setValue(endHour);
        minuteStart.setMinValue(0);
        minuteStart.setMaxValue(59);
        minuteStart.setValue(startMinute);
        minuteEnd.setMinValue(0);
        minuteEnd.setMaxValue(59);
        minuteEnd.setValue(endMinute);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(v);
        builder.setTitle(getString(type == 0 ? R.string.evening_hours : R.string.night_hours));
        builder.setPositiveButton(android.R.string.ok, new TimeListener(this, hourStart, minuteStart, hourEnd, minuteEnd));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
