/*
 * Assigns the repo and sp fields of an existing DaysDialogViewModel. injectMembers reads each
 * provider once per call, and DaysDialogViewModel_Factory calls the same static setters after
 * constructing the view model. The fields must be package-visible for these direct assignments.
 */
package com.elvator.shiftshedule.ui.main.dialogs.days;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaysDialogViewModel_MembersInjector implements MembersInjector<DaysDialogViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public DaysDialogViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<DaysDialogViewModel> create(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new DaysDialogViewModel_MembersInjector(repoProvider, spProvider);
  }

  @Override
  public void injectMembers(DaysDialogViewModel instance) {
    injectRepo(instance, repoProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Overwrites any earlier value, so calling it again swaps the repository that later saves use.
   */
  public static void injectRepo(DaysDialogViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectSp(DaysDialogViewModel instance, Preferences sp) {
    instance.sp = sp;
  }
}
