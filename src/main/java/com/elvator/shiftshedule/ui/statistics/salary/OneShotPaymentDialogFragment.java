/*
 * Edits a single amount of one-time money. onCreate reads the "sum" (a long) and "type" arguments.
 * onCreateDialog shows the amount through Converter.setSumText, with a currency label and a label
 * chosen by type. The currency comes from the activity-scoped StatisticsViewModel. OK goes to a
 * ShiftDialogOkListener with code 8 and this fragment, which holds sumEdit and type in public
 * fields.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import androidx.lifecycle.ViewModelProvider;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import com.elvator.shiftshedule.util.Converter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialogok.ShiftDialogOkListener;

public class OneShotPaymentDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    public long sum;
    public int type;
    public View binding;
    public EditText sumEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            dismiss();
        }
        // getLong and getInt return 0 when a key is absent. A missing sum therefore shows as zero,
        // and a missing type falls through to the deduction label.
        sum = requireArguments().getLong("sum");
        type = requireArguments().getInt("type");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = LayoutInflater.from(getContext()).inflate(R.layout.dialog_one_shot_payment, null, false);
        sumEdit = binding.findViewById(R.id.sum_edit);

        // getCurrencyUtilVal is used as an index into the currency_util string array. A value
        // outside that array makes the label lookup throw.
        StatisticsViewModel statisticsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);

        ((TextView) binding.findViewById(R.id.currency_label)).setText(getResources().getStringArray(R.array.currency_util)[statisticsViewModel.getCurrencyUtilVal()]);
        sumEdit.setText(Converter.setSumText(sum));
        // type is the info code of the amount: 5 prepayment, 6 payment, 7 deduction.
        ((TextView) binding.findViewById(R.id.type_label)).setText(type == 5 ? R.string.prepayment : type == 6 ? R.string.payment : R.string.deduction);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(binding);
        builder.setTitle(R.string.one_shot_payment);

        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(8, this));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
