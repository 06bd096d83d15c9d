package com.elvator.shiftshedule.ui.statistics.salary;

import I3.ViewModelLoader;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import g.j_2;

import javax.inject.Inject;

import k0.ViewModelFactory;

import m4.StatisticsViewModel;

import z3.DialogOneShotPaymentBinding;

import E2.b_2;

import M3.ShiftDialogOkListener;

/**
 * Dialog for a one-off payment; sum and type are bound straight into the layout.
 */
public class OneShotPaymentDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public long sum;
    public int type;
    public DialogOneShotPaymentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            d0(false, false);
        }
        // Missing arguments default to zero for both sum and type.
        sum = requireArguments().getLong("sum");
        type = requireArguments().getInt("type");
    }

    @Override
    public final Dialog e0() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(p()), R.layout.dialog_one_shot_payment, null, false);
        binding.setLifecycleOwner(this);

        // Activity-scoped so the dialog binds to the same statistics instance as the host screen.
        StatisticsViewModel statisticsViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);

        binding.setStatisticsViewModel(statisticsViewModel);
        binding.setSum(sum);
        binding.setType(type);

        b_2 builder = new b_2(requireActivity());
        ((j_2) builder.d).r = binding.getRoot();
        builder.x(R.string.one_shot_payment);

        builder.v(android.R.string.ok, new ShiftDialogOkListener(8, this));
        builder.r(null);
        return builder.c();
    }
}
