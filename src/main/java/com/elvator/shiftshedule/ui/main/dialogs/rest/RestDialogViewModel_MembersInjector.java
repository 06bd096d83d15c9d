/*
 * Sets the two injected fields of RestDialogViewModel, repo and sp, from their providers.
 * injectMembers takes one value from each provider per call. The static injectRepo and injectSp
 * are also used by RestDialogViewModel_Factory on a freshly built instance, and both write the
 * package-visible fields directly.
 */
package com.elvator.shiftshedule.ui.main.dialogs.rest;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestDialogViewModel_MembersInjector
    implements MembersInjector<RestDialogViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public RestDialogViewModel_MembersInjector(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<RestDialogViewModel> create(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new RestDialogViewModel_MembersInjector(repoProvider, spProvider);
  }

  @Override
  public void injectMembers(RestDialogViewModel instance) {
    // repo is set before sp; neither assignment depends on the other.
    injectRepo(instance, repoProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectRepo(RestDialogViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectSp(RestDialogViewModel instance, Preferences sp) {
    instance.sp = sp;
  }
}
