/*
 * Shows a month-and-year picker dialog, and on a chosen date writes it into MainActivity's view
 * model as the search date. onCreateDialog sets up two NumberPickers starting at the current
 * month, with MonthChangeListener given the year picker. The OK button goes to PickerOkListener
 * with both pickers, and onDateSet builds the LocalDate, publishes it and dismisses.
 */
package com.elvator.shiftshedule.ui.main.dialogs.date;

import picker.PickerOkListener;

import datesearch.MonthChangeListener;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.MainActivity;

import androidx.appcompat.app.AlertDialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

public class DateSearchDialogFragment extends DaggerAppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        YearMonth proRu = YearMonth.now();
        View view = inflater.inflate(R.layout.dialog_date, null, false);
        NumberPicker monthPicker = view.findViewById(R.id.month);
        NumberPicker yearPicker = view.findViewById(R.id.year);

        // The range is set before setValue, because NumberPicker clamps the value to its current
        // range. The default range would otherwise turn the current month or year into a wrong
        // value.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(proRu.getMonthValue());
        // NumberPicker throws unless this array has at least 12 entries, one for each value from 1
        // to 12.
        monthPicker.setDisplayedValues(getResources().getStringArray(R.array.months_name));
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setOnValueChangedListener(new MonthChangeListener(yearPicker));
        // A current year outside 1900–2100 would be clamped to the nearest bound.
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);
        yearPicker.setValue(proRu.getYear());
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        builder.setView(view);
        builder.setTitle(getString(R.string.date_search_title));
        builder.setPositiveButton(android.R.string.ok, new PickerOkListener(this, yearPicker, monthPicker, 1));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The host is cast to MainActivity, so this dialog only works when attached to MainActivity.
        MainActivity mainFragment = (MainActivity) this.getActivity();
        // LocalDate.of uses a 1-based month, matching the month picker's 1–12 range, so month 3
        // means March; an impossible day, such as 31 in month 4, throws DateTimeException.
        LocalDate proDate = LocalDate.of(year, month, dayOfMonth);
        // setValue on LiveData must run on the main thread; dismissing afterwards closes the
        // dialog once the date is published.
        mainFragment.mainViewModel.searchDate.setValue(proDate);
        this.dismiss();
    }

}
