/*
 * Runs the salary statistics screen. A data-bound layout is driven by a fragment-scoped
 * StatisticsSalaryViewModel linked to the activity-scoped StatisticsViewModel. The view model
 * raises open-dialog events, and SalaryObserver instances, told apart by code, turn them into
 * dialogs. Values chosen in those dialogs come back as fragment results, which onAttach routes to
 * ResultListener by request key. Shift changes from the injected GraphAndShift and the error,
 * per-shift salary and detail list data also reach SalaryObserver. A piecework section is inflated
 * into the layout at runtime and wired to the view model by hand.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import androidx.lifecycle.ViewModelProvider;
import com.elvator.shiftshedule.persistence.GraphAndShift;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import salary.SalaryObserver;
import salary.ResultListener;

import com.elvator.shiftshedule.databinding.FragmentStatisticsSalaryBinding;

public class StatisticsSalaryFragment extends DaggerFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;
    @Inject
    public GraphAndShift graphAndShift;

    public FragmentStatisticsSalaryBinding binding;
    public StatisticsSalaryViewModel salaryViewModel;
    public StatisticsViewModel statisticsViewModel;
    public SwitchCompat pieceworkSwitch;
    public LinearLayout detailsList;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The listeners are registered in onAttach with this fragment as lifecycle owner, so a
        // stored result is delivered once the fragment is started. Each key maps to a fixed
        // ResultListener code from 0 to 5. That code must match the key the dialog posts to, for
        // example "paymentRequestKey" from PaymentDialogFragment.
        getParentFragmentManager().setFragmentResultListener("textRequestKey", this, new ResultListener(this, 0));
        getParentFragmentManager().setFragmentResultListener("timeValRequestKey", this, new ResultListener(this, 1));
        getParentFragmentManager().setFragmentResultListener("nightRequestKey", this, new ResultListener(this, 2));
        getParentFragmentManager().setFragmentResultListener("paymentRequestKey", this, new ResultListener(this, 3));
        getParentFragmentManager().setFragmentResultListener("oneShotPaymentRequestKey", this, new ResultListener(this, 4));
        getParentFragmentManager().setFragmentResultListener("detailRequestKey", this, new ResultListener(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics_salary, container, false);
        return binding.getRoot();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The title is set in onResume so it is put back each time this screen returns to the
        // front.
        requireActivity().setTitle(R.string.salary_statistics);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        statisticsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);
        // The salary view model lives with this fragment. The statistics view model is the
        // activity's shared instance, which the dialogs also fetch.
        salaryViewModel = new ViewModelProvider(this, viewModelFactory).get(StatisticsSalaryViewModel.class);
        // The link loads the values, which read the shared statistics state.
        salaryViewModel.setStatisticsViewModel(statisticsViewModel);
        binding.setLifecycleOwner(this);
        binding.setModel(salaryViewModel);
        binding.setStatisticsModel(statisticsViewModel);

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and are not added twice when it is recreated.
        graphAndShift.getShifts().observe(getViewLifecycleOwner(), new SalaryObserver(this, 0));
        salaryViewModel.getShowError().observe(getViewLifecycleOwner(), new SalaryObserver(this, 3));
        salaryViewModel.getSalaryPerShift().observe(getViewLifecycleOwner(), new SalaryObserver(this, 4));
        salaryViewModel.getmOpenSumValEvent().observe(getViewLifecycleOwner(), new SalaryObserver(this, 5));
        salaryViewModel.getmOpenTimeNormEvent().observe(getViewLifecycleOwner(), new SalaryObserver(this, 6));
        salaryViewModel.getmOpenEveningTimeEvent().observe(getViewLifecycleOwner(), new SalaryObserver(this, 7));
        salaryViewModel.getmOpenNightTimeEvent().observe(getViewLifecycleOwner(), new SalaryObserver(this, 8));
        salaryViewModel.getmOpenPaymentEvent().observe(getViewLifecycleOwner(), new SalaryObserver(this, 9));

        // The piecework part closes the settings: its switch writes pref_cons_piecework<graph> and
        // shows the graph's details, each opening its editor, with a button to add one.
        getLayoutInflater().inflate(R.layout.salary_settings_piecework, (ViewGroup) ((ViewGroup) view).getChildAt(0));
        // The piecework views exist only after the inflate into the root's first child above, so
        // these lookups must come after it.
        pieceworkSwitch = view.findViewById(R.id.piecework_switch);
        detailsList = view.findViewById(R.id.details_list);
        pieceworkSwitch.setOnCheckedChangeListener((button, checked) -> {
            // The checked state goes to the view model with code 13, and the details container is
            // visible only while the switch is on.
            salaryViewModel.setCheckedChange(checked, 13);
            view.findViewById(R.id.details_cont).setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        // The add button calls onDetailClick with null instead of an existing Detail.
        view.findViewById(R.id.add_detail_button).setOnClickListener(v -> salaryViewModel.onDetailClick(null));
        salaryViewModel.getDetailList().observe(getViewLifecycleOwner(), new SalaryObserver(this, 10));
        salaryViewModel.getmOpenDetailEvent().observe(getViewLifecycleOwner(), new SalaryObserver(this, 11));
    }

    /**
     * time must be null or in the form "HH:MM - HH:MM". The dialog is shown on the parent fragment
     * manager, whose results onAttach listens to.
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
