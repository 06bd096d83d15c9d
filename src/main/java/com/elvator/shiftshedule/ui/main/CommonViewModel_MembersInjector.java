/*
 * Writes the ScheduleRepository into the repo field of an existing CommonViewModel. injectMembers
 * does this for a whole instance, and the static injectRepo writes the field directly, which
 * CommonViewModel_Factory does right after construction.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonViewModel_MembersInjector implements MembersInjector<CommonViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  public CommonViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<CommonViewModel> create(
      Provider<ScheduleRepository> repoProvider) {
    return new CommonViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(CommonViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(CommonViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }
}
