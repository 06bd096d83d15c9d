/*
 * Dagger factory that builds a GraphViewModel. get calls the constructor with the graph data and
 * preferences, then injects the repository through the superclass injector and the salary data
 * through GraphViewModel_MembersInjector. Each get call reads every provider again and creates a
 * new view model.
 */
package com.elvator.shiftshedule.ui.main.graph;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.main.CommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphViewModel_Factory implements Factory<GraphViewModel> {
  private final Provider<GraphData> graphDataProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<SalaryData> salaryDataProvider;

  public GraphViewModel_Factory(Provider<GraphData> graphDataProvider,
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    this.graphDataProvider = graphDataProvider;
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
    this.salaryDataProvider = salaryDataProvider;
  }

  @Override
  public GraphViewModel get() {
    // Constructor arguments come first. The two field injections follow, and salaryData stays null
    // until the second of them.
    GraphViewModel instance = newInstance(graphDataProvider.get(), spProvider.get());
    CommonViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    GraphViewModel_MembersInjector.injectSalaryData(instance, salaryDataProvider.get());
    return instance;
  }

  public static GraphViewModel_Factory create(Provider<GraphData> graphDataProvider,
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    // Static entry point taking the same four providers as the constructor.
    return new GraphViewModel_Factory(graphDataProvider, spProvider, repoProvider, salaryDataProvider);
  }

  /**
   * Runs only the constructor, so a caller using it directly must inject repo and salaryData
   * itself.
   */
  public static GraphViewModel newInstance(GraphData graphData, Preferences sp) {
    return new GraphViewModel(graphData, sp);
  }
}
