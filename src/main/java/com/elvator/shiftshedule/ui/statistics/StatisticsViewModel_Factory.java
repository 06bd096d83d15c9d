/*
 * Creates StatisticsViewModel objects backed by Preferences. Each get() takes a Preferences value
 * from the provider and builds a new view model; create wraps a provider in a new factory, and
 * newInstance builds a view model directly from a given Preferences.
 */
package com.elvator.shiftshedule.ui.statistics;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<Preferences> spProvider;

  public StatisticsViewModel_Factory(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public StatisticsViewModel get() {
    return new StatisticsViewModel(spProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<Preferences> spProvider) {
    return new StatisticsViewModel_Factory(spProvider);
  }

  public static StatisticsViewModel newInstance(Preferences sp) {
    return new StatisticsViewModel(sp);
  }
}
