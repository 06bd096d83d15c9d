/*
 * Shows a date picker opened on the LocalDate from its arguments. It posts the chosen date back to
 * the parent fragment manager under dateRequestKey, together with the pos it was created with, so
 * the caller can tell which date was picked.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import dagger.android.support.DaggerAppCompatDialogFragment;

import org.threeten.bp.LocalDate;

import java.util.Objects;

public class DatePickerFragment extends DaggerAppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    public int pos;

    public static DatePickerFragment newInstance(LocalDate dateRange, int pos) {
        final DatePickerFragment fragment = new DatePickerFragment();

        final Bundle bundle = new Bundle();
        bundle.putSerializable("localDate", dateRange);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated from saved state, the dialog asks to be dismissed.
        if (savedInstanceState != null) {
            dismiss();
        }
        pos = requireArguments().getInt("pos");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LocalDate localDate = (LocalDate) requireArguments().getSerializable("localDate");
        // the picker counts months from 0
        return new DatePickerDialog(requireContext(), this, Objects.requireNonNull(localDate).getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's zero-based month is turned back into LocalDate's 1 to 12: picker month 0
        // gives January and month 11 gives December.
        final LocalDate dateRange = LocalDate.of(year, month + 1, dayOfMonth);
        final Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putSerializable("date", dateRange);
        getParentFragmentManager().setFragmentResult("dateRequestKey", bundle);
        dismiss();
    }
}
