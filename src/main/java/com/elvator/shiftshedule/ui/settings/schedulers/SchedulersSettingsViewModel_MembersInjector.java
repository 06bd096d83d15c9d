/*
 * Fills the repo and sp fields of an existing SchedulersSettingsViewModel from two providers.
 * injectMembers fetches both values and passes them to the static inject methods.
 * SchedulersSettingsViewModel_Factory calls those same static methods, so the field assignment
 * lives in one place for both routes.
 */
package com.elvator.shiftshedule.ui.settings.schedulers;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulersSettingsViewModel_MembersInjector implements MembersInjector<SchedulersSettingsViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public SchedulersSettingsViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider,
      Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SchedulersSettingsViewModel> create(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new SchedulersSettingsViewModel_MembersInjector(repoProvider, spProvider);
  }

  /**
   * Each call fetches a fresh value from both providers, so repeated injection may swap in
   * different instances if the bindings are unscoped.
   */
  @Override
  public void injectMembers(SchedulersSettingsViewModel instance) {
    injectRepo(instance, repoProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the view model keeps repo outside
   * private access.
   */
  public static void injectRepo(SchedulersSettingsViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectSp(SchedulersSettingsViewModel instance, Preferences sp) {
    instance.sp = sp;
  }
}
