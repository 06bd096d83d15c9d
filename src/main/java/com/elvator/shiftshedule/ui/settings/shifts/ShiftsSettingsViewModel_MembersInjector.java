/*
 * Sets the repository and Preferences fields of an existing ShiftsSettingsViewModel from two
 * providers. injectMembers takes one value from each, repository first, and passes it to the
 * static setters, which the factory also calls directly.
 */
package com.elvator.shiftshedule.ui.settings.shifts;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftsSettingsViewModel_MembersInjector implements MembersInjector<ShiftsSettingsViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public ShiftsSettingsViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ShiftsSettingsViewModel> create(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new ShiftsSettingsViewModel_MembersInjector(repoProvider, spProvider);
  }

  @Override
  public void injectMembers(ShiftsSettingsViewModel instance) {
    injectRepo(instance, repoProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Writes the field as is; a null value is stored without any check.
   */
  public static void injectRepo(ShiftsSettingsViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectSp(ShiftsSettingsViewModel instance, Preferences sp) {
    instance.sp = sp;
  }
}
