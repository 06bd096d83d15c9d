/*
 * Sets the app and graphData fields of an existing StatisticsMainViewModel. injectMembers reads
 * both providers and assigns them in order, while the static setters let
 * StatisticsMainViewModel_Factory assign values it has already fetched right after construction.
 */
package com.elvator.shiftshedule.ui.statistics.main;

import android.app.Application;

import com.elvator.shiftshedule.ui.GraphData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsMainViewModel_MembersInjector implements MembersInjector<StatisticsMainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GraphData> graphDataProvider;

  public StatisticsMainViewModel_MembersInjector(Provider<Application> appProvider,
      Provider<GraphData> graphDataProvider) {
    this.appProvider = appProvider;
    this.graphDataProvider = graphDataProvider;
  }

  public static MembersInjector<StatisticsMainViewModel> create(Provider<Application> appProvider,
      Provider<GraphData> graphDataProvider) {
    return new StatisticsMainViewModel_MembersInjector(appProvider, graphDataProvider);
  }

  @Override
  public void injectMembers(StatisticsMainViewModel instance) {
    // Each provider is read exactly once per call, app before graphData.
    injectApp(instance, appProvider.get());
    injectGraphData(instance, graphDataProvider.get());
  }

  public static void injectApp(StatisticsMainViewModel instance, Application app) {
    // Direct field write, so app and graphData must not be private in the view model.
    instance.app = app;
  }

  public static void injectGraphData(StatisticsMainViewModel instance, GraphData graphData) {
    instance.graphData = graphData;
  }
}
