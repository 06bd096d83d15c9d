/*
 * Fills the repo and sp fields of an existing DayDialogViewModel. Each injectMembers call takes
 * one value from each provider and passes it to the static setters, which callers can also use
 * directly with ready values. Both fields must be reachable from this package, because they are
 * assigned directly.
 */
package com.elvator.shiftshedule.ui.main.dialogs.day;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayDialogViewModel_MembersInjector implements MembersInjector<DayDialogViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public DayDialogViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<DayDialogViewModel> create(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new DayDialogViewModel_MembersInjector(repoProvider, spProvider);
  }

  @Override
  public void injectMembers(DayDialogViewModel instance) {
    // The repository is set before the preferences, but neither setter reads the other field, so
    // the order carries no dependency.
    injectRepo(instance, repoProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectRepo(DayDialogViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectSp(DayDialogViewModel instance, Preferences sp) {
    instance.sp = sp;
  }
}
