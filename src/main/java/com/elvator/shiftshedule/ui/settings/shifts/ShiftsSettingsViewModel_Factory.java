/*
 * Creates ShiftsSettingsViewModel instances for Dagger. Each get builds a new view model with the
 * empty constructor, then sets its repository and Preferences fields through the members
 * injector's static setters, so the instance is complete only after both calls.
 */
package com.elvator.shiftshedule.ui.settings.shifts;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftsSettingsViewModel_Factory implements Factory<ShiftsSettingsViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public ShiftsSettingsViewModel_Factory(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ShiftsSettingsViewModel get() {
    ShiftsSettingsViewModel instance = newInstance();
    ShiftsSettingsViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    ShiftsSettingsViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static ShiftsSettingsViewModel_Factory create(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    return new ShiftsSettingsViewModel_Factory(repoProvider, spProvider);
  }

  /**
   * Returns a view model whose repo and sp fields are still unset.
   */
  public static ShiftsSettingsViewModel newInstance() {
    return new ShiftsSettingsViewModel();
  }
}
