/*
 * Creates StatisticsSalaryViewModel instances by passing Preferences and ScheduleRepository to its
 * constructor. No field injection follows, so the constructor receives every dependency this
 * factory supplies.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsSalaryViewModel_Factory implements Factory<StatisticsSalaryViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public StatisticsSalaryViewModel_Factory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public StatisticsSalaryViewModel get() {
    // Each call reads both providers and builds a new view model.
    return newInstance(spProvider.get(), repoProvider.get());
  }

  public static StatisticsSalaryViewModel_Factory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new StatisticsSalaryViewModel_Factory(spProvider, repoProvider);
  }

  public static StatisticsSalaryViewModel newInstance(Preferences sp,
      ScheduleRepository repo) {
    // Argument order must match the constructor: Preferences first, then the repository.
    return new StatisticsSalaryViewModel(sp, repo);
  }
}
