/*
 * Shows a 24-hour time picker for a time string from the arguments. It posts the chosen time under
 * timeRequestKey in the same format it was given. Two formats are handled: hh:mm and an
 * hour,minute form.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.text.DecimalFormat;
import java.util.Objects;

public class TimePickerFragment extends DaggerAppCompatDialogFragment implements TimePickerDialog.OnTimeSetListener {

    public int format;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The time argument is required. A string with neither separator, or with non-numeric
        // parts, makes parsing throw.
        final String time = requireArguments().getString("time");
        Objects.requireNonNull(time);
        final String[] arr;
        final int hour, minute;
        if (time.contains(":")) {
            format = 0;//hh:mm
            arr = time.split(":");
        } else {
            format = 1;//h,m
            arr = time.split(",");
        }
        hour = Integer.parseInt(arr[0]);
        minute = Integer.parseInt(arr[1]);
        return new TimePickerDialog(getContext(), this, hour, minute, true);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        final String time;
        if (format == 0) {
            time = new DecimalFormat("00").format(hour)
                    + ":"
                    + new DecimalFormat("00").format(minute);
        } else {
            // In the comma format midnight is written as 24: 0:00 gives 24,00, while 8:05 gives
            // 8,05 with the hour not padded. The colon format gives 08:05.
            if (hour == 0 && minute == 0) hour = 24;
            time = hour
                    + ","
                    + new DecimalFormat("00").format(minute);
        }
        final Bundle bundle = new Bundle();
        bundle.putString("timeKey", time);
        getParentFragmentManager().setFragmentResult("timeRequestKey", bundle);
        dismiss();
    }
}
