package com.elvator.shiftshedule.ui.dialogs.pickers;

import time.DateRange;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.Objects;

/**
 * Shows a date picker and posts the chosen date together with the caller's position under
 * "dateRequestKey".
 */
public class DatePickerFragment extends DaggerAppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    public int pos;

    public static DatePickerFragment newInstance(DateRange dateRange, int pos) {
        final DatePickerFragment fragment = new DatePickerFragment();

        final Bundle bundle = new Bundle();
        bundle.putSerializable("localDate", dateRange);
        bundle.putInt("pos", pos);
        fragment.Z(bundle);

        return fragment;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated picker is dismissed, since the callback is delivered to this instance
            // only.
            d0(false, false);
        }
        pos = V().getInt("pos");
    }

    @Override
    public final Dialog e0() {
        DateRange localDate = (DateRange) V().getSerializable("localDate");
        // the picker counts months from 0
        return new DatePickerDialog(W(), this, Objects.requireNonNull(localDate).year, localDate.month - 1, localDate.day);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's 0-based month is shifted back to 1..12, so January comes as 0 and is stored
        // as 1.
        final DateRange dateRange = DateRange.of(year, month + 1, dayOfMonth);
        final Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putSerializable("date", dateRange);
        r().W(bundle, "dateRequestKey");
        d0(false, false);
    }
}
