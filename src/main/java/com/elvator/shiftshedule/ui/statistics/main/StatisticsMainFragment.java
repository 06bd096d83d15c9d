package com.elvator.shiftshedule.ui.statistics.main;

import results.DialogRequestListener;

import core.ExportEventHub;
import core.ViewModelLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import factory.ViewModelFactory;

import statistics.StatisticsViewModel;

import statisticsmain.StatisticsMainObserver;
import statisticsmain.StatisticsMainViewModel;

import bindings.StatisticsMainBinding;

public class StatisticsMainFragment extends DaggerFragment {

  @Inject public ViewModelFactory viewModelFactory;
  public StatisticsViewModel viewModel;
  public StatisticsMainViewModel statisticsViewModel;

  @Inject public ExportEventHub uiState;

  public StatisticsMainBinding binding;

  @Override
  public void D(Context context) {
    super.D(context);
    // Registered on attach so a chosen date is delivered even if the fragment was recreated
    // meanwhile.
    r().X("dateRequestKey", this, new DialogRequestListener(this, 17));

  }

  @Override
  public View F(LayoutInflater inflater, ViewGroup container) {
    binding = (StatisticsMainBinding) DataBindingUtil.c(inflater, R.layout.fragment_stats_main, container, false);
    return binding.f;
  }

  @Override
  public void L() {
    super.L();
    U().setTitle(R.string.title_statistics);
  }

  @Override
  public void P(View view, Bundle savedInstanceState) {
    // The statistics view model is taken from the activity so it is shared with the activity and
    // other fragments; the main view model is fragment-scoped and gets a reference to it.
    viewModel = new ViewModelLoader(U(), viewModelFactory).i(StatisticsViewModel.class);
    statisticsViewModel = new ViewModelLoader(this, viewModelFactory)
            .i(StatisticsMainViewModel.class);
    statisticsViewModel.d = viewModel;

    // Sets the binding's lifecycle owner so bound streams refresh the layout.
    binding.v(this);
    binding.B(statisticsViewModel);
    binding.C(viewModel);

    //INPUT
    uiState.b.e(v(), new StatisticsMainObserver(this, 0));

    // drop the observers this fragment attached to O before observing everything again
    LiveData m = statisticsViewModel.O;
    // Checks that this runs on the main thread, as removing observers is only allowed there.
    LiveData.a("removeObservers");
    Iterator w = m.b.iterator();
    while(true) {
      Map.Entry entry;
      do
      {
        if (!w.hasNext()) {
          // OUTPUT
          statisticsViewModel.O.e(v(), new StatisticsMainObserver(this, 15));
          statisticsViewModel.P.e(v(), new StatisticsMainObserver(this, 16));
          statisticsViewModel.Q.e(v(), new StatisticsMainObserver(this, 1));
          statisticsViewModel.K.e(v(), new StatisticsMainObserver(this, 2));
          statisticsViewModel.L.e(v(), new StatisticsMainObserver(this, 3));
          statisticsViewModel.M.e(v(), new StatisticsMainObserver(this, 4));
          statisticsViewModel.N.e(v(), new StatisticsMainObserver(this, 5));
          statisticsViewModel.R.e(v(), new StatisticsMainObserver(this, 6));
          statisticsViewModel.S.e(v(), new StatisticsMainObserver(this, 7));
          statisticsViewModel.T.e(v(), new StatisticsMainObserver(this, 8));
          statisticsViewModel.X.e(v(), new StatisticsMainObserver(this, 9));
          statisticsViewModel.Y.e(v(), new StatisticsMainObserver(this, 10));
          statisticsViewModel.Z.e(v(), new StatisticsMainObserver(this, 11));
          statisticsViewModel.V.e(v(), new StatisticsMainObserver(this, 12));
          statisticsViewModel.W.e(v(), new StatisticsMainObserver(this, 13));
          statisticsViewModel.U.e(v(), new StatisticsMainObserver(this, 14));
          return;
        }
        entry = (Map.Entry) w.next();
      } while(!((y_2)entry.getValue()).d(this));
      m.j((Observer)entry.getKey());
    }
  }
}
