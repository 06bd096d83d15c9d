/*
 * Dagger members injector that fills the field-injected repo of DefineFragmentViewModel, asking
 * its provider for a repository on each injection.
 */
package com.elvator.shiftshedule.ui.alarmdefine.define;

import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefineFragmentViewModel_MembersInjector implements MembersInjector<DefineFragmentViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  public DefineFragmentViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<DefineFragmentViewModel> create(
      Provider<ScheduleRepository> repoProvider) {
    return new DefineFragmentViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(DefineFragmentViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Static so the factory can set the field directly after constructing the view model; it writes
   * the package-private field, so both classes share a package.
   */
  public static void injectRepo(DefineFragmentViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }
}
