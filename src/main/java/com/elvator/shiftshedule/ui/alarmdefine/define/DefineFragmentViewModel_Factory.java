/*
 * Dagger factory for DefineFragmentViewModel: each get pulls a Preferences from its provider for
 * the constructor, then sets the repo field through the members injector, so a new instance with
 * both dependencies is built per call.
 */
package com.elvator.shiftshedule.ui.alarmdefine.define;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefineFragmentViewModel_Factory implements Factory<DefineFragmentViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public DefineFragmentViewModel_Factory(
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DefineFragmentViewModel get() {
    DefineFragmentViewModel instance = newInstance(spProvider.get());
    // Field injection follows construction, so the constructor never sees repo.
    DefineFragmentViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static DefineFragmentViewModel_Factory create(
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider) {
    return new DefineFragmentViewModel_Factory(spProvider, repoProvider);
  }

  public static DefineFragmentViewModel newInstance(Preferences sp) {
    return new DefineFragmentViewModel(sp);
  }
}
