/*
 * Edits a Payment passed as the "payment" argument, using a data-bound layout that sees both the
 * payment and the activity-scoped StatisticsViewModel. Four check boxes share PaymentTypeListener
 * and are told apart by index. The OK and remove buttons share PaymentButtonListener and are told
 * apart by codes 0 and 1. sendPaymentResult posts the payment under "paymentRequestKey", which
 * StatisticsSalaryFragment handles with ResultListener code 3.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.models.Payment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import com.elvator.shiftshedule.databinding.DialogPaymentBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import salary.PaymentTypeListener;

import salary.PaymentButtonListener;

public class PaymentDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    public Payment payment;
    public DialogPaymentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            dismiss();
        }
        payment = requireArguments().getParcelable("payment");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_payment, null, false);
        // With this fragment as lifecycle owner, LiveData read by the layout updates the views
        // while the dialog lives.
        binding.setLifecycleOwner(this);

        StatisticsViewModel statisticsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);

        binding.setStatisticsModel(statisticsViewModel);
        binding.setPayment(payment);

        // Each check box passes its own index, 0 to 3, to the shared listener.
        binding.addToEveningNight.setOnCheckedChangeListener(new PaymentTypeListener(this, 0));
        binding.addToOverworks.setOnCheckedChangeListener(new PaymentTypeListener(this, 1));
        binding.addBonusOrTax.setOnCheckedChangeListener(new PaymentTypeListener(this, 2));
        binding.addAfterBonus.setOnCheckedChangeListener(new PaymentTypeListener(this, 3));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(binding.getRoot());
        // Payment type 0 titles the dialog as a payment. Any other type titles it as income.
        builder.setTitle(payment.getPaymentType() == 0 ? R.string.payment : R.string.income);

        builder.setPositiveButton(android.R.string.ok, new PaymentButtonListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setNeutralButton(R.string.remove, new PaymentButtonListener(this, 1));
        return builder.create();
    }

    /**
     * isSavePayment is true only for code 1. For example, code 0 posts the same payment with
     * isSavePayment false.
     */
    public final void sendPaymentResult(int code, Payment payment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("payment", payment);
        bundle.putBoolean("isSavePayment", code == 1);
        getParentFragmentManager().setFragmentResult("paymentRequestKey", bundle);
    }
}
