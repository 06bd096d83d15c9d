/*
 * Shows the main statistics page through data binding, with two view models: the
 * StatisticsViewModel shared with the host activity, and a fragment-scoped StatisticsMainViewModel
 * that is handed the shared one. Shift data flows in from GraphAndShift. Line data, the payment,
 * bonus, deduction, prepay and norm-of-time figures, and the date and salary-settings open events
 * flow out of the fragment model through StatisticsMainObserver, each instance given the fragment
 * and a mode number. A date picked elsewhere returns as a fragment result under dateRequestKey.
 * onCreateView must run first, since onViewCreated uses the stored binding.
 */
package com.elvator.shiftshedule.ui.statistics.main;

import results.DialogRequestListener;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import statisticsmain.StatisticsMainObserver;

import com.elvator.shiftshedule.databinding.FragmentStatisticsMainBinding;

public class StatisticsMainFragment extends DaggerFragment {

  @Inject public ViewModelProviderFactory viewModelFactory;
  public StatisticsViewModel viewModel;
  public StatisticsMainViewModel statisticsViewModel;

  @Inject public GraphAndShift graphAndShift;
  @Inject public Preferences sp;

  public FragmentStatisticsMainBinding binding;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registered in onAttach with this fragment as owner, so a date result set while the fragment
    // is not started is delivered once it starts, and the listener goes away when the fragment is
    // destroyed.
    getParentFragmentManager().setFragmentResultListener("dateRequestKey", this, new DialogRequestListener(this, 17));

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics_main, container, false);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    requireActivity().setTitle(R.string.title_statistics);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Scoped to the activity, which builds the same class with the same factory in its onCreate,
    // so this returns that existing instance and both share its state.
    viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);
    statisticsViewModel = new ViewModelProvider(this, viewModelFactory)
            .get(StatisticsMainViewModel.class);
    // The fragment model gets the shared one before binding and observing, so the two are linked
    // when the layout first reads them.
    statisticsViewModel.setStatisticsViewModel(viewModel);

    // Lets LiveData used in the layout expressions update the views.
    binding.setLifecycleOwner(this);
    binding.setModel(statisticsViewModel);
    binding.setStatisticsModel(viewModel);

    //INPUT
    graphAndShift.getShifts().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 0));

    // drop the observers this fragment attached to the line data before observing everything again
    statisticsViewModel.getStatisticsLineData().removeObservers(this);
    // OUTPUT
    statisticsViewModel.getStatisticsLineData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 15));
    statisticsViewModel.getPaymentsAdditData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 16));
    statisticsViewModel.getPaymentsAdditAfterBonusData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 1));
    statisticsViewModel.getPaymentsDeductData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 2));
    statisticsViewModel.getPrevMonthBonusSumData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 3));
    statisticsViewModel.getBonusSumData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 4));
    statisticsViewModel.getDeductSumData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 5));
    statisticsViewModel.getPrepaySumData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 6));
    statisticsViewModel.getNormOfTimeData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 7));
    statisticsViewModel.getAdditData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 8));
    statisticsViewModel.getDeductData().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 9));
    statisticsViewModel.getmOpenDateStartEvent().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 10));
    statisticsViewModel.getmOpenDateEndEvent().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 11));
    statisticsViewModel.getmOpenSalarySettingsEvent().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 12));
    // The calculation event comes from the shared activity model, not from the fragment one.
    viewModel.getCalcStatEvent().observe(getViewLifecycleOwner(), new StatisticsMainObserver(this, 13));
    // Back from the salary settings the schedule is already set: its settings and payments are read again.
    if (viewModel.getIdGraph() != 0) statisticsViewModel.updateSpData();
  }
}
