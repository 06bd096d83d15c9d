/*
 * Dagger factory for TwoGraphViewModel. get constructs the view model from the graph data and
 * preferences, then injects the repository through the superclass injector and salaryData through
 * TwoGraphViewModel_MembersInjector. Each call produces a new instance.
 */
package com.elvator.shiftshedule.ui.main.twograph;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.main.CommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoGraphViewModel_Factory implements Factory<TwoGraphViewModel> {
  private final Provider<GraphData> graphDataProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<SalaryData> salaryDataProvider;

  public TwoGraphViewModel_Factory(Provider<GraphData> graphDataProvider,
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    this.graphDataProvider = graphDataProvider;
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
    this.salaryDataProvider = salaryDataProvider;
  }

  @Override
  public TwoGraphViewModel get() {
    // salaryData is null from construction until it is injected two lines below, so nothing in the
    // constructor can use it.
    TwoGraphViewModel instance = newInstance(graphDataProvider.get(), spProvider.get());
    CommonViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    TwoGraphViewModel_MembersInjector.injectSalaryData(instance, salaryDataProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same four providers as the constructor.
   */
  public static TwoGraphViewModel_Factory create(Provider<GraphData> graphDataProvider,
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    return new TwoGraphViewModel_Factory(graphDataProvider, spProvider, repoProvider, salaryDataProvider);
  }

  /**
   * Runs only the constructor, so callers using it directly must inject repo and salaryData
   * themselves.
   */
  public static TwoGraphViewModel newInstance(GraphData graphData, Preferences sp) {
    return new TwoGraphViewModel(graphData, sp);
  }
}
