/*
 * Dagger members injector that fills the injected fields of an existing GraphViewModel: first the
 * repository through the superclass injector, then salaryData.
 */
package com.elvator.shiftshedule.ui.main.graph;

import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.main.CommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphViewModel_MembersInjector implements MembersInjector<GraphViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<SalaryData> salaryDataProvider;

  public GraphViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    this.repoProvider = repoProvider;
    this.salaryDataProvider = salaryDataProvider;
  }

  public static MembersInjector<GraphViewModel> create(Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    return new GraphViewModel_MembersInjector(repoProvider, salaryDataProvider);
  }

  @Override
  public void injectMembers(GraphViewModel instance) {
    CommonViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    injectSalaryData(instance, salaryDataProvider.get());
  }

  /**
   * Assigns the field directly. This works because salaryData is package-private and this class is
   * in the same package.
   */
  public static void injectSalaryData(GraphViewModel instance, SalaryData salaryData) {
    instance.salaryData = salaryData;
  }
}
