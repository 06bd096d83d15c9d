package com.elvator.shiftshedule.ui.statistics.salary;

import H3.Detail;

import I3.ViewModelLoader;

import android.app.Activity;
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

import o4.SalaryViewModel;

import z3.DialogDetailBinding;

import E2.b_2;

import P3.ColorPickListener;

import M3.ShiftDialogOkListener;

/**
 * Dialog showing one salary detail; OK and Remove actions are wired to listeners that report back
 * to the parent through the "detailRequestKey" fragment result.
 */
public class DetailDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public Detail detail;
    public DialogDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            d0(false, false);
        }
        // The detail is read from arguments, so callers must put a parcelable under "detail"
        // before showing the dialog.
        detail = requireArguments().getParcelable("detail");
    }

    @Override
    public final Dialog e0() {
        // Inflated with a null parent because the view becomes the dialog's custom content, not
        // part of a fragment container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(p()), R.layout.dialog_detail, null, false);
        binding.setLifecycleOwner(this);

        // Both view models are taken from the activity scope so the dialog shares the instances
        // the salary screen already uses.
        SalaryViewModel salaryViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(SalaryViewModel.class);
        StatisticsViewModel statisticsViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);

        binding.setSettings(statisticsViewModel.salary.settings);
        binding.setDetail(detail);

        b_2 builder = new b_2(requireActivity());
        ((j_2) builder.d).r = binding.getRoot();
        builder.x(R.string.detail);
        builder.v(android.R.string.ok, new ColorPickListener(this, statisticsViewModel, 4));
        builder.r(null);
        builder.t(R.string.remove, new ShiftDialogOkListener(7, this));
        return builder.c();
    }

    /**
     * A null detail sends nothing, so the parent's listener never sees an empty result.
     */
    public final void sendDetailResult(Detail detail) {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("detail", detail);
            bundle.putInt("code", Activity.RESULT_OK);
            getParentFragmentManager().W(bundle, "detailRequestKey");
        }
    }
}
