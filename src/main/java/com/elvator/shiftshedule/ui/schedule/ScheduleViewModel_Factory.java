/*
 * Builds ScheduleViewModel instances in two stages. get() first passes the preferences to the
 * constructor. It then sets repo through ScheduleViewModel_MembersInjector, because the repository
 * is an injected field rather than a constructor argument. newInstance on its own leaves repo
 * unset.
 */
package com.elvator.shiftshedule.ui.schedule;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public ScheduleViewModel_Factory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ScheduleViewModel get() {
    ScheduleViewModel instance = newInstance(spProvider.get());
    // The repository arrives only after the constructor returns, so the constructor, which only
    // calls setDate, must not use repo.
    ScheduleViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static ScheduleViewModel_Factory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new ScheduleViewModel_Factory(spProvider, repoProvider);
  }

  public static ScheduleViewModel newInstance(Preferences sp) {
    return new ScheduleViewModel(sp);
  }
}
