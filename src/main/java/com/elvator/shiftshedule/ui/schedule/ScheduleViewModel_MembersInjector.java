/*
 * Sets the injected repository field on a ScheduleViewModel. This is done either by injectMembers,
 * which asks the held provider once, or by the static injectRepo, which the factory calls after
 * construction.
 */
package com.elvator.shiftshedule.ui.schedule;

import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewModel_MembersInjector implements MembersInjector<ScheduleViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  public ScheduleViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ScheduleViewModel> create(
      Provider<ScheduleRepository> repoProvider) {
    return new ScheduleViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(ScheduleViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  // Writes the package-visible repo field directly, replacing any earlier value.
  public static void injectRepo(ScheduleViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }
}
