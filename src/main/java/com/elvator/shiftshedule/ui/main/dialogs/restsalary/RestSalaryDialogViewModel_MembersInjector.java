/*
 * Sets the single injected field of RestSalaryDialogViewModel, repo, from its provider.
 * injectMembers asks the provider once per call, and the static injectRepo, shared with
 * RestSalaryDialogViewModel_Factory, writes the package-visible field directly.
 */
package com.elvator.shiftshedule.ui.main.dialogs.restsalary;

import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestSalaryDialogViewModel_MembersInjector
    implements MembersInjector<RestSalaryDialogViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  public RestSalaryDialogViewModel_MembersInjector(Provider<ScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<RestSalaryDialogViewModel> create(
      Provider<ScheduleRepository> repoProvider) {
    return new RestSalaryDialogViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(RestSalaryDialogViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Stores the given repository as is, with no null check.
   */
  public static void injectRepo(RestSalaryDialogViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }
}
