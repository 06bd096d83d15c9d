/*
 * Builds DaysDialogViewModel instances for Dagger. get() constructs one with a SalaryData from its
 * provider and then sets the repo and sp fields through DaysDialogViewModel_MembersInjector. Those
 * fields are therefore still null while the constructor runs, and they are filled before the
 * instance is returned. Every get() creates a new view model and draws a fresh value from each
 * provider.
 */
package com.elvator.shiftshedule.ui.main.dialogs.days;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaysDialogViewModel_Factory implements Factory<DaysDialogViewModel> {
  private final Provider<SalaryData> salaryDataProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public DaysDialogViewModel_Factory(Provider<SalaryData> salaryDataProvider,
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    this.salaryDataProvider = salaryDataProvider;
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  @Override
  public DaysDialogViewModel get() {
    // newInstance only runs the constructor; the field injection that follows is what makes
    // loadSalaryData and the save methods usable.
    DaysDialogViewModel instance = newInstance(salaryDataProvider.get());
    DaysDialogViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    DaysDialogViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static DaysDialogViewModel_Factory create(Provider<SalaryData> salaryDataProvider,
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new DaysDialogViewModel_Factory(salaryDataProvider, repoProvider, spProvider);
  }

  public static DaysDialogViewModel newInstance(SalaryData salaryData) {
    return new DaysDialogViewModel(salaryData);
  }
}
