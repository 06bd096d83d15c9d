/*
 * Builds a RestDialogViewModel on request: get() calls the no-argument constructor, then sets repo
 * and sp from their providers through RestDialogViewModel_MembersInjector. Each get() returns a
 * new instance holding fresh values from both providers.
 */
package com.elvator.shiftshedule.ui.main.dialogs.rest;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestDialogViewModel_Factory implements Factory<RestDialogViewModel> {
  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<Preferences> spProvider;

  public RestDialogViewModel_Factory(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  @Override
  public RestDialogViewModel get() {
    // Construction and injection are separate steps, so until the next two lines run the object
    // has repo and sp still null.
    RestDialogViewModel instance = newInstance();
    RestDialogViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    RestDialogViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static RestDialogViewModel_Factory create(
      Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
    return new RestDialogViewModel_Factory(repoProvider, spProvider);
  }

  public static RestDialogViewModel newInstance() {
    return new RestDialogViewModel();
  }
}
