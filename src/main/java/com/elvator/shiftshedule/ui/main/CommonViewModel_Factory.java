/*
 * Builds a CommonViewModel in two steps: the constructor takes the graph data and the preferences,
 * and then the repository is written into the repo field through CommonViewModel_MembersInjector.
 * get() draws from each provider and calls new on every call, so each call returns a new view
 * model.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<GraphData> graphDataProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public CommonViewModel_Factory(Provider<GraphData> graphDataProvider,
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider) {
    this.graphDataProvider = graphDataProvider;
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CommonViewModel get() {
    // The constructor runs before repo is set, so repo is still null inside the constructor.
    CommonViewModel instance = newInstance(graphDataProvider.get(), spProvider.get());
    CommonViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static CommonViewModel_Factory create(Provider<GraphData> graphDataProvider,
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider) {
    return new CommonViewModel_Factory(graphDataProvider, spProvider, repoProvider);
  }

  /**
   * Builds the view model without the repository; a caller of newInstance must set repo before
   * checkDay runs.
   */
  public static CommonViewModel newInstance(GraphData graphData, Preferences sp) {
    return new CommonViewModel(graphData, sp);
  }
}
