/*
 * Builds DayDialogViewModel for dependency injection: get constructs it with SalaryData from its
 * provider and then injects repo and sp as fields, so both are set before the instance is
 * returned. create builds the factory from the three providers, and newInstance only calls the
 * constructor, leaving those fields unset.
 */
package com.elvator.shiftshedule.ui.main.dialogs.day;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayDialogViewModel_Factory implements Factory<DayDialogViewModel> {
  private final Provider<SalaryData> salaryDataProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public DayDialogViewModel_Factory(Provider<SalaryData> salaryDataProvider,
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    this.salaryDataProvider = salaryDataProvider;
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  @Override
  public DayDialogViewModel get() {
    // Constructor injection comes first, then field injection, which is why the view model's
    // constructor cannot use repo or sp.
    DayDialogViewModel instance = newInstance(salaryDataProvider.get());
    DayDialogViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    DayDialogViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static DayDialogViewModel_Factory create(Provider<SalaryData> salaryDataProvider,
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new DayDialogViewModel_Factory(salaryDataProvider, repoProvider, spProvider);
  }

  public static DayDialogViewModel newInstance(SalaryData salaryData) {
    return new DayDialogViewModel(salaryData);
  }
}
