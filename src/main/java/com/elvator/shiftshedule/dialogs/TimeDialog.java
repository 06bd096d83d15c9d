/*
 * Opens a 24-hour TimePickerDialog at the hour and minute given in the "hours" argument. When a
 * time is set, onTimeSet formats it by hourType and sends the text, type and "pos" back to the
 * target fragment through EditTimeDialogListener. hourType 1 is treated as a duration and
 * formatted with the hour and minute unit strings; other types give "hour:minutes" text. pos is
 * returned unchanged so the caller can route the result to the field that opened the picker.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.widget.TimePicker;
import android.widget.Toast;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;

public class TimeDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public interface EditTimeDialogListener {
        public void onFinishEditDialog(int hourType, String inputText, int pos);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The array must hold at least two entries: [0] is the starting hour and [1] the starting
        // minute.
        int[] hour = getArguments().getIntArray("hours");

        return new TimePickerDialog(getActivity(), this, hour[0], hour[1], true);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        int hType = getArguments().getInt("hourType");
        // For a duration, a pick of 0:00 counts as 24 hours so a full day can be entered; times of
        // day keep 0:00.
        if(hType == 1 && hourOfDay == 0 && minute == 0) hourOfDay = 24;
        String result;
        if(hType == 1) {
            // Builds hour, a comma, then Values.getMinToStr(minute), and formats that with the
            // localized hour and minute units.
            result = Values.getHours(hourOfDay + "," + Values.getMinToStr(minute), getString(R.string.h), getString(R.string.m));
        }
        else {
            result = hourOfDay + ":" + Values.getMinToStr(minute);
        }

        sendBackResult(hType, result, getArguments().getInt("pos"));
    }

    public void sendBackResult(int hType, String result, int pos) {
        // A failing cast or callback is shown as a toast; dismiss is then skipped and the picker
        // stays open.
        try {
            EditTimeDialogListener listener = (EditTimeDialogListener) getTargetFragment();
            listener.onFinishEditDialog(hType, result, pos);
            dismiss();
        }
        catch (Exception e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Packs the start time array, hourType and pos under the keys read by onCreateDialog and
     * onTimeSet.
     */
    public static TimeDialog newInstance(int[] hour, int hourType, int pos){
        TimeDialog dialog = new TimeDialog ();
        Bundle args = new Bundle();
        args.putIntArray("hours", hour);
        args.putInt("hourType", hourType);
        args.putInt("pos", pos);
        dialog.setArguments(args);
        return dialog;
    }
}
