/*
 * Creates RestSalaryDialogViewModel instances: get() calls the no-argument constructor, then sets
 * repo from its provider through RestSalaryDialogViewModel_MembersInjector.injectRepo. Each call
 * gives a new instance.
 */
package com.elvator.shiftshedule.ui.main.dialogs.restsalary;

import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestSalaryDialogViewModel_Factory
    implements Factory<RestSalaryDialogViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  public RestSalaryDialogViewModel_Factory(Provider<ScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RestSalaryDialogViewModel get() {
    // repo is still null between construction and this line, so the constructor cannot use it.
    RestSalaryDialogViewModel instance = newInstance();
    RestSalaryDialogViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static RestSalaryDialogViewModel_Factory create(
      Provider<ScheduleRepository> repoProvider) {
    return new RestSalaryDialogViewModel_Factory(repoProvider);
  }

  public static RestSalaryDialogViewModel newInstance() {
    return new RestSalaryDialogViewModel();
  }
}
