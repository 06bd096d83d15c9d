/*
 * Builds SchedulersSettingsViewModel for dagger. get() creates the object through its empty
 * constructor, then fills its repo and sp fields using the static methods of
 * SchedulersSettingsViewModel_MembersInjector, taking each value from its provider at that moment.
 */
package com.elvator.shiftshedule.ui.settings.schedulers;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulersSettingsViewModel_Factory implements Factory<SchedulersSettingsViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public SchedulersSettingsViewModel_Factory(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  @Override
  public SchedulersSettingsViewModel get() {
    // The fields are assigned after construction, so the constructor cannot use repo or sp.
    SchedulersSettingsViewModel instance = newInstance();
    SchedulersSettingsViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    SchedulersSettingsViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; neither provider is called until get().
   */
  public static SchedulersSettingsViewModel_Factory create(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    return new SchedulersSettingsViewModel_Factory(repoProvider, spProvider);
  }

  public static SchedulersSettingsViewModel newInstance() {
    return new SchedulersSettingsViewModel();
  }
}
