/*
 * Lets the user pick a month and year with two NumberPickers instead of a full date. OK passes the
 * chosen year and month to onDateSet with a null view and day 0. onDateSet stores them in
 * MainActivity's static monthView and yearView and then notifies the hosting activity with code 0
 * through UpdateFragmentListener. The host activity must implement that interface. Scrolling the
 * month wheel past December or January also moves the year.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.elvator.shiftshedule.MainActivity;
import com.elvator.shiftshedule.R;

import java.util.Calendar;

public class SearchDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Bounds of the year wheel.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;
    /**
     * Saved in onAttach so onCreateDialog can build the AlertDialog with it.
     */
    private Context context;

    public interface UpdateFragmentListener {
        public void onFinishEditDialog(int type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar calendar = Calendar.getInstance();
        View view = inflater.inflate(R.layout.date_picker_dialog, null);
        final NumberPicker monthPicker = view.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = view.findViewById(R.id.picker_year);
        // Values 0 to 11 match Calendar.MONTH numbering, so the picked value goes straight into
        // MainActivity.monthView with no offset.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setValue(calendar.get(Calendar.MONTH));
        // The months_name array must hold exactly 12 names to match the 0 to 11 range.
        monthPicker.setDisplayedValues(getResources().getStringArray(R.array.months_name));
        // Blocks keyboard entry, so values change only by scrolling.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldSm, int newSm) {
                // The month wheel wraps. A jump from 11 to 0 gives a difference of -11 and moves
                // to the next year, and 0 to 11 gives +11 and moves back one year. Ordinary ±1
                // steps leave the year alone.
                int diffSm = newSm - oldSm;
                if(diffSm == -11) yearPicker.setValue(yearPicker.getValue() + 1);
                else if(diffSm == 11) yearPicker.setValue(yearPicker.getValue() - 1);
            }
        });
        int year = calendar.get(Calendar.YEAR);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(year);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        alertdialog.setTitle(getResources().getString(R.string.choose_date));
        alertdialog.setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The day argument 0 is ignored by onDateSet, which uses only year and
                        // month.
                        onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        SearchDatePicker.this.getDialog().cancel();
                    }
                });
        return alertdialog.create();

   }

    /**
     * Stores the choice in MainActivity's shared static fields before calling the listener, so the
     * activity reads the new month and year when it handles code 0.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        MainActivity.monthView = month;
        MainActivity.yearView = year;
        // The hosting activity must implement UpdateFragmentListener, or this cast fails.
        UpdateFragmentListener listener = (UpdateFragmentListener) getActivity();
        listener.onFinishEditDialog(0);
        dismiss();
    }
}
