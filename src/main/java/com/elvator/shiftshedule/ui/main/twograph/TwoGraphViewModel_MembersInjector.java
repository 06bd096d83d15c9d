/*
 * Fills the injectable fields of a TwoGraphViewModel after it has been constructed. The injector
 * holds one provider for the repository and one for the salary data. On each injectMembers call it
 * asks each provider once and hands the repository to the shared CommonViewModel setter. The
 * salary data goes to its own static setter.
 */
package com.elvator.shiftshedule.ui.main.twograph;

import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.main.CommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwoGraphViewModel_MembersInjector implements MembersInjector<TwoGraphViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<SalaryData> salaryDataProvider;

  public TwoGraphViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider,
      Provider<SalaryData> salaryDataProvider) {
    this.repoProvider = repoProvider;
    this.salaryDataProvider = salaryDataProvider;
  }

  public static MembersInjector<TwoGraphViewModel> create(
      Provider<ScheduleRepository> repoProvider, Provider<SalaryData> salaryDataProvider) {
    return new TwoGraphViewModel_MembersInjector(repoProvider, salaryDataProvider);
  }

  @Override
  public void injectMembers(TwoGraphViewModel instance) {
    // The repository is set through CommonViewModel_MembersInjector, so this view model's repo
    // field is written the same way as for other CommonViewModel types.
    CommonViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    injectSalaryData(instance, salaryDataProvider.get());
  }

  // Assigns the field directly, so salaryData must stay visible to this package.
  public static void injectSalaryData(TwoGraphViewModel instance, SalaryData salaryData) {
    instance.salaryData = salaryData;
  }
}
