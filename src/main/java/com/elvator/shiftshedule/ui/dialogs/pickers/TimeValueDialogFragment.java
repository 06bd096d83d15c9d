package com.elvator.shiftshedule.ui.dialogs.pickers;

import dialogs.ColorAlertDialogBuilder;

import dialogactions.TimeValueClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import dagger.android.support.DaggerAppCompatDialogFragment;

import alert.AlertDialogParams;

/**
 * Lets the user type an hour and minute value directly, starting from the values passed in the
 * arguments.
 */
public class TimeValueDialogFragment extends DaggerAppCompatDialogFragment {

    public int hour;
    public int minute;

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (savedInstanceState != null) {
            d0(false, false);
        }
        // Missing arguments read as 0.
        hour = V().getInt("hour");
        minute = V().getInt("minute");
    }

    @Override
    public final Dialog e0() {
        final View view = LayoutInflater.from(p()).inflate(2131558501, null, false);

        final EditText etHour = view.findViewById(2131362130);
        final EditText etMinute = view.findViewById(2131362226);
        etHour.setText(String.valueOf(hour));
        etMinute.setText(String.valueOf(minute));

        final ColorAlertDialogBuilder dialogBuilder = new ColorAlertDialogBuilder(W());
        ((AlertDialogParams) dialogBuilder.params).view = view;
        ((AlertDialogParams) dialogBuilder.params).title = t(2131886472);

        dialogBuilder.setPositiveButton(android.R.string.ok, new TimeValueClickListener(this, etHour, etMinute, 0));
        // Cancelling sends no result; only OK passes both fields to the listener.
        dialogBuilder.setCancelListener(null);
        return dialogBuilder.create();
    }
}
