/*
 * Builds ExportMainViewModel instances: get() calls the no-argument constructor, then fills the
 * app, sp, graphData and salaryData fields through ExportMainViewModel_MembersInjector's static
 * setters. The view model therefore has none of these dependencies while its constructor runs;
 * they are present only after get() returns.
 */
package com.elvator.shiftshedule.ui.export.main;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportMainViewModel_Factory implements Factory<ExportMainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<GraphData> graphDataProvider;

  private final Provider<SalaryData> salaryDataProvider;

  public ExportMainViewModel_Factory(Provider<Application> appProvider,
      Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider,
      Provider<SalaryData> salaryDataProvider) {
    this.appProvider = appProvider;
    this.spProvider = spProvider;
    this.graphDataProvider = graphDataProvider;
    this.salaryDataProvider = salaryDataProvider;
  }

  @Override
  public ExportMainViewModel get() {
    // Every get() makes a new view model and asks all four providers again, so this factory itself
    // shares nothing between calls.
    ExportMainViewModel instance = newInstance();
    ExportMainViewModel_MembersInjector.injectApp(instance, appProvider.get());
    ExportMainViewModel_MembersInjector.injectSp(instance, spProvider.get());
    ExportMainViewModel_MembersInjector.injectGraphData(instance, graphDataProvider.get());
    ExportMainViewModel_MembersInjector.injectSalaryData(instance, salaryDataProvider.get());
    return instance;
  }

  public static ExportMainViewModel_Factory create(Provider<Application> appProvider,
      Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider,
      Provider<SalaryData> salaryDataProvider) {
    return new ExportMainViewModel_Factory(appProvider, spProvider, graphDataProvider, salaryDataProvider);
  }

  /**
   * Returns a bare instance with all four fields still unset; a caller using it directly must
   * inject them itself.
   */
  public static ExportMainViewModel newInstance() {
    return new ExportMainViewModel();
  }
}
