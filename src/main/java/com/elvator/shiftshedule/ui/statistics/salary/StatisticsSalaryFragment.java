package com.elvator.shiftshedule.ui.statistics.salary;

import I3.ViewModelLoader;
import I3.ExportEventHub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import k0.ViewModelFactory;

import m4.StatisticsViewModel;

import o4.SalaryObserver;
import o4.ResultListener;
import o4.SalaryViewModel;

import z3.FragmentStatisticsSalaryBinding;

/**
 * Salary statistics screen; it hosts the salary dialogs and receives their results through the
 * parent fragment manager.
 */
public class StatisticsSalaryFragment extends DaggerFragment {

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public ExportEventHub sharedState;

    public FragmentStatisticsSalaryBinding binding;
    public SalaryViewModel salaryViewModel;
    public StatisticsViewModel statisticsViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach with this fragment as lifecycle owner, so results are delivered
        // only while it is at least started. The keys must match those the dialogs send. Each
        // listener index selects the handling branch.
        getParentFragmentManager().setFragmentResultListener("textRequestKey", this, new ResultListener(this, 0));
        getParentFragmentManager().setFragmentResultListener("timeValRequestKey", this, new ResultListener(this, 1));
        getParentFragmentManager().setFragmentResultListener("nightRequestKey", this, new ResultListener(this, 2));
        getParentFragmentManager().setFragmentResultListener("paymentRequestKey", this, new ResultListener(this, 3));
        getParentFragmentManager().setFragmentResultListener("oneShotPaymentRequestKey", this, new ResultListener(this, 4));
        getParentFragmentManager().setFragmentResultListener("detailRequestKey", this, new ResultListener(this, 5));
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics_salary, container, false);
        return binding.getRoot();
    }


    @Override
    public final void L() {
        // Sets the flag that the overridden base method would otherwise set itself.
        D = true;
        requireActivity().setTitle(R.string.salary_statistics);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Statistics state is shared through the activity, while salary state is scoped to this
        // fragment and recreated with it.
        statisticsViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);
        salaryViewModel = new ViewModelLoader(this, viewModelFactory).get(SalaryViewModel.class);
        // The link must be set before load(), which can then read the shared statistics state.
        salaryViewModel.statisticsViewModel = statisticsViewModel;
        salaryViewModel.load();
        binding.setLifecycleOwner(this);
        binding.setSalaryViewModel(salaryViewModel);
        binding.setStatisticsViewModel(statisticsViewModel);

        // Observers use the view lifecycle, so they detach when the view is destroyed rather than
        // the fragment. The indexes passed are not in field order; each selects its own handler.
        sharedState.shiftEvent.e(getViewLifecycleOwner(), new SalaryObserver(this, 0));
        salaryViewModel.changePreferenceType.e(getViewLifecycleOwner(), new SalaryObserver(this, 3));
        salaryViewModel.changeSumType.e(getViewLifecycleOwner(), new SalaryObserver(this, 4));
        salaryViewModel.changeTimeByShiftType.e(getViewLifecycleOwner(), new SalaryObserver(this, 5));
        salaryViewModel.changeUseEveningHours.e(getViewLifecycleOwner(), new SalaryObserver(this, 6));
        salaryViewModel.changeTimeValueEveningHours.e(getViewLifecycleOwner(), new SalaryObserver(this, 7));
        salaryViewModel.changeEveningHoursCoefficient.e(getViewLifecycleOwner(), new SalaryObserver(this, 8));
        salaryViewModel.changeUseNightHours.e(getViewLifecycleOwner(), new SalaryObserver(this, 9));
        salaryViewModel.changeTimeValueNightHours.e(getViewLifecycleOwner(), new SalaryObserver(this, 10));
        salaryViewModel.changeNightHoursCoefficient.e(getViewLifecycleOwner(), new SalaryObserver(this, 1));
        salaryViewModel.changeUseShiftForRepeat.e(getViewLifecycleOwner(), new SalaryObserver(this, 2));
    }

    /**
     * Type 0 opens the evening editor, anything else the night editor; time is the "HH:MM - HH:MM"
     * string that dialog parses.
     */
    public final void showEveningNightDialog(int type, String time) {
        EveningNightDialogFragment dialog = new EveningNightDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("time", time);
        dialog.setArguments(args);
        dialog.show(getParentFragmentManager(), "evening_time_dialog");
    }
}
