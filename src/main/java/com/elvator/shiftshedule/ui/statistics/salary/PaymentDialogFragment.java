package com.elvator.shiftshedule.ui.statistics.salary;

import H3.Payment;

import I3.ViewModelLoader;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import k0.ViewModelFactory;

import m4.StatisticsViewModel;

import o4.SalaryViewModel;

import z3.DialogPaymentBinding;

import E2.b_2;

import g.j_2;

import o4.PaymentTypeListener;

import o4.PaymentButtonListener;

/**
 * Dialog editing a payment or income entry; OK saves and Remove deletes, both reporting through
 * "paymentRequestKey".
 */
public class PaymentDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public Payment payment;
    public DialogPaymentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            d0(false, false);
        }
        // The payment must be present in arguments; its type is read unguarded when the title is
        // built.
        payment = requireArguments().getParcelable("payment");
    }

    @Override
    public final Dialog e0() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(p()), R.layout.dialog_payment, null, false);
        binding.setLifecycleOwner(this);

        SalaryViewModel salaryViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(SalaryViewModel.class);
        StatisticsViewModel statisticsViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);

        binding.setStatisticsViewModel(statisticsViewModel);
        binding.setPayment(payment);

        // Each radio button passes its own index, 0 to 4, to the shared listener.
        binding.firstTypeButton.setOnCheckedChangeListener(new PaymentTypeListener(this, 0));
        binding.secondTypeButton.setOnCheckedChangeListener(new PaymentTypeListener(this, 1));
        binding.thirdTypeButton.setOnCheckedChangeListener(new PaymentTypeListener(this, 2));
        binding.fourthTypeButton.setOnCheckedChangeListener(new PaymentTypeListener(this, 3));
        binding.fifthTypeButton.setOnCheckedChangeListener(new PaymentTypeListener(this, 4));

        b_2 builder = new b_2(requireActivity());
        ((j_2) builder.d).r = binding.getRoot();
        // Type 0 is titled as a payment, any other value as income.
        builder.x(payment.type == 0 ? R.string.payment : R.string.income);

        builder.v(android.R.string.ok, new PaymentButtonListener(this, 0));
        builder.r(null);
        builder.t(R.string.remove, new PaymentButtonListener(this, 1));
        return builder.c();
    }

    /**
     * Only code 1 marks the result as a save; every other code reaches the parent with
     * isSavePayment false.
     */
    public final void sendPaymentResult(int code, Payment payment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("payment", payment);
        bundle.putBoolean("isSavePayment", code == 1);
        getParentFragmentManager().W(bundle, "paymentRequestKey");
    }
}
