/*
 * Opens a date picker preset from a Calendar and reports the chosen date back to a listener.
 * newInstance packs the day of year, month, year and a type code into the fragment arguments.
 * onCreateDialog rebuilds the date from them, and onDateSet sends the result either to the
 * activity, for type 0, or to the target fragment, for any other type, together with the same
 * type.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.widget.DatePicker;

import com.elvator.shiftshedule.R;

import java.util.Calendar;

public class DateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private Context context;

    public static DateDialog newInstance(Calendar calendar, int type) {
        DateDialog frag = new DateDialog();
        Bundle args = new Bundle();
        // Day of year rather than day of month is saved; onCreateDialog relies on that when
        // restoring.
        args.putInt("day", calendar.get(Calendar.DAY_OF_YEAR));
        args.putInt("month", calendar.get(Calendar.MONTH));
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putInt("type", type);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        // DAY_OF_YEAR is set last, so Calendar resolves the date from year plus day of year and
        // the month set above is overridden. For example, day 32 becomes February 1.
        today.set(Calendar.YEAR, getArguments().getInt("year"));
        today.set(Calendar.MONTH, getArguments().getInt("month"));
        today.set(Calendar.DAY_OF_YEAR, getArguments().getInt("day"));

        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        int year = today.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, year, month, day);
        datePickerDialog.setTitle(R.string.choose_date);
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Any exception here, such as the host not implementing EditDateDialogListener, is caught
        // and ignored, and dismiss is then skipped.
        try {
            int type = getArguments().getInt("type");
            EditDateDialogListener listener;
            if (type == 0) listener = (EditDateDialogListener) getActivity();
            else listener = (EditDateDialogListener) getTargetFragment();
            // Only the date fields are replaced, so the time of day stays at the moment of
            // selection. month is zero-based in both DatePicker and Calendar.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            listener.onFinishEditDialog(cal, type);
            dismiss();
        } catch (Exception e){
        }
    }

    public interface EditDateDialogListener {
        void onFinishEditDialog(Calendar date, int type);
    }
}
