/*
 * Supplies GraphData objects for Dagger. Each get() call reads a Preferences and a
 * ScheduleRepository from their providers and builds a new GraphData, so nothing is cached here.
 */
package com.elvator.shiftshedule.ui;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphData_Factory implements Factory<GraphData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public GraphData_Factory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GraphData get() {
    return newInstance(spProvider.get(), repoProvider.get());
  }

  public static GraphData_Factory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new GraphData_Factory(spProvider, repoProvider);
  }

  /**
   * Builds directly from ready values, without going through any providers.
   */
  public static GraphData newInstance(Preferences sp, ScheduleRepository repo) {
    return new GraphData(sp, repo);
  }
}
