/*
 * Builds StatisticsMainViewModel instances in two stages. Preferences and SalaryData go through
 * the constructor, and Application and GraphData are then written into fields with the static
 * setters of StatisticsMainViewModel_MembersInjector, so an object returned by get() has all four
 * dependencies set.
 */
package com.elvator.shiftshedule.ui.statistics.main;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsMainViewModel_Factory implements Factory<StatisticsMainViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<SalaryData> salaryDataProvider;

  private final Provider<Application> appProvider;

  private final Provider<GraphData> graphDataProvider;

  public StatisticsMainViewModel_Factory(Provider<Preferences> spProvider,
      Provider<SalaryData> salaryDataProvider, Provider<Application> appProvider,
      Provider<GraphData> graphDataProvider) {
    this.spProvider = spProvider;
    this.salaryDataProvider = salaryDataProvider;
    this.appProvider = appProvider;
    this.graphDataProvider = graphDataProvider;
  }

  /**
   * Every call builds a new view model, because newInstance is called each time.
   */
  @Override
  public StatisticsMainViewModel get() {
    // The constructor runs before app and graphData are assigned, so constructor code sees those
    // two fields still null.
    StatisticsMainViewModel instance = newInstance(spProvider.get(), salaryDataProvider.get());
    StatisticsMainViewModel_MembersInjector.injectApp(instance, appProvider.get());
    StatisticsMainViewModel_MembersInjector.injectGraphData(instance, graphDataProvider.get());
    return instance;
  }

  public static StatisticsMainViewModel_Factory create(Provider<Preferences> spProvider,
      Provider<SalaryData> salaryDataProvider, Provider<Application> appProvider,
      Provider<GraphData> graphDataProvider) {
    return new StatisticsMainViewModel_Factory(spProvider, salaryDataProvider, appProvider, graphDataProvider);
  }

  /**
   * Unlike get(), this only runs the constructor, so app and graphData stay unset.
   */
  public static StatisticsMainViewModel newInstance(Preferences sp, SalaryData salaryData) {
    return new StatisticsMainViewModel(sp, salaryData);
  }
}
