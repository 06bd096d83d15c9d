package com.elvator.shiftshedule.ui.main.dialogs.date;

import E2.b_2;

import picker.PickerOkListener;

import datesearch.DateSearchHost;
import datesearch.MonthChangeListener;

import X7.g_2;
import X7.q_2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.MainActivity;

import dagger.android.support.DaggerAppCompatDialogFragment;

import g.j_2;

/**
 * Month-and-year picker dialog; the chosen date is handed to the main view model's searchDate.
 */
public class DateSearchDialogFragment extends DaggerAppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public final Dialog e0() {
        LayoutInflater inflater = LayoutInflater.from(this.p());
        q_2 proRu = q_2.o();
        View view = inflater.inflate(2131558488, null, false);
        NumberPicker monthPicker = view.findViewById(R.id.month);
        NumberPicker yearPicker = view.findViewById(R.id.year);

        // Months run 1 to 12 here, and the displayed-values array must hold exactly 12 entries or
        // NumberPicker rejects it.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(proRu.c);
        monthPicker.setDisplayedValues(s().getStringArray(2130903048));
        // Blocking descendant focus keeps the soft keyboard from opening; values change only by
        // scrolling.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The listener gets the year picker so that a month change can also move the year.
        monthPicker.setOnValueChangedListener(new MonthChangeListener(yearPicker));
        // The year range is fixed at 1900 to 2100, so a current year outside it is clamped by
        // NumberPicker.
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);
        yearPicker.setValue(proRu.b);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        b_2 builder = new b_2(this.W());
        j_2 params = (j_2) builder.d;
        params.r = view;
        params.d = t(2131886180);
        builder.v(android.R.string.ok, new PickerOkListener(this, yearPicker, monthPicker, 1));
        builder.r(null);
        return builder.c();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The host is cast to DateSearchHost and then to MainActivity, so this dialog only works
        // when attached to MainActivity.
        DateSearchHost mainFragment = (DateSearchHost) this.n();
        g_2 proDate = g_2.E(year, month, dayOfMonth);
        ((MainActivity) mainFragment).mainViewModel.searchDate.k(proDate);
        this.d0(false, false);
    }

}
