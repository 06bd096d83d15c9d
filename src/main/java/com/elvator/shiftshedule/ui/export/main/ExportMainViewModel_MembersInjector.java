/*
 * Sets the four dependency fields of an existing ExportMainViewModel in one of two ways.
 * injectMembers pulls one value from each stored provider, while the static setters can be called
 * one field at a time. ExportMainViewModel_Factory uses the static setters right after
 * construction, so both paths assign the same fields in the same order.
 */
package com.elvator.shiftshedule.ui.export.main;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportMainViewModel_MembersInjector implements MembersInjector<ExportMainViewModel> {
  /**
   * The providers are only stored here and are asked for values inside injectMembers, so a
   * dependency is obtained no earlier than injection time.
   */
  private final Provider<Application> appProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<GraphData> graphDataProvider;

  private final Provider<SalaryData> salaryDataProvider;

  public ExportMainViewModel_MembersInjector(Provider<Application> appProvider,
      Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider,
      Provider<SalaryData> salaryDataProvider) {
    this.appProvider = appProvider;
    this.spProvider = spProvider;
    this.graphDataProvider = graphDataProvider;
    this.salaryDataProvider = salaryDataProvider;
  }

  public static MembersInjector<ExportMainViewModel> create(Provider<Application> appProvider,
      Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider,
      Provider<SalaryData> salaryDataProvider) {
    return new ExportMainViewModel_MembersInjector(appProvider, spProvider, graphDataProvider, salaryDataProvider);
  }

  @Override
  public void injectMembers(ExportMainViewModel instance) {
    injectApp(instance, appProvider.get());
    injectSp(instance, spProvider.get());
    injectGraphData(instance, graphDataProvider.get());
    injectSalaryData(instance, salaryDataProvider.get());
  }

  /**
   * These are plain field assignments with no checks, so a null value is stored as is. The target
   * fields must be reachable from this package.
   */
  public static void injectApp(ExportMainViewModel instance, Application app) {
    instance.app = app;
  }

  public static void injectSp(ExportMainViewModel instance, Preferences sp) {
    instance.sp = sp;
  }

  public static void injectGraphData(ExportMainViewModel instance, GraphData graphData) {
    instance.graphData = graphData;
  }

  public static void injectSalaryData(ExportMainViewModel instance, SalaryData salaryData) {
    instance.salaryData = salaryData;
  }
}
