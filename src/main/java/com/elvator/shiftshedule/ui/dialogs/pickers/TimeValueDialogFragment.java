/*
 * Lets the user type an hour count and a minute count into two fields prefilled from the hour and
 * minute arguments. The OK button passes both fields to TimeValueClickListener; cancelling has no
 * handler here.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import com.elvator.shiftshedule.R;
import dialogactions.TimeValueClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

public class TimeValueDialogFragment extends DaggerAppCompatDialogFragment {

    public int hour;
    public int minute;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated from saved state asks to be dismissed.
        if (savedInstanceState != null) {
            dismiss();
        }
        // getInt gives 0 for a missing key, so a fragment created without these arguments opens
        // showing 0 and 0.
        hour = requireArguments().getInt("hour");
        minute = requireArguments().getInt("minute");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_value, null, false);

        final EditText etHour = view.findViewById(R.id.hour_edit);
        final EditText etMinute = view.findViewById(R.id.minute_edit);
        etHour.setText(String.valueOf(hour));
        etMinute.setText(String.valueOf(minute));

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setView(view);
        dialogBuilder.setTitle(getString(R.string.time_value_title));

        dialogBuilder.setPositiveButton(android.R.string.ok, new TimeValueClickListener(this, etHour, etMinute, 0));
        dialogBuilder.setOnCancelListener(null);
        return dialogBuilder.create();
    }
}
