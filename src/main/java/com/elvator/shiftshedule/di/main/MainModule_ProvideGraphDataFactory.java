/*
 * Adapts MainModule.provideGraphData into a Factory for GraphData. It holds providers for its two
 * inputs rather than the inputs themselves, so those inputs are resolved only when a GraphData is
 * requested.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideGraphDataFactory implements Factory<GraphData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public MainModule_ProvideGraphDataFactory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call pulls Preferences first and then ScheduleRepository, and builds a new GraphData. Any
   * reuse of one instance depends on how the caller wraps this factory.
   */
  @Override
  public GraphData get() {
    return provideGraphData(spProvider.get(), repoProvider.get());
  }

  /**
   * Every call creates a new factory around the given providers, unlike the factories with no
   * inputs, which share one instance.
   */
  public static MainModule_ProvideGraphDataFactory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new MainModule_ProvideGraphDataFactory(spProvider, repoProvider);
  }

  /**
   * Callers that already hold both arguments can use this directly; a null result fails with
   * NullPointerException.
   */
  public static GraphData provideGraphData(Preferences sp, ScheduleRepository repo) {
    return Preconditions.checkNotNull(MainModule.provideGraphData(sp, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
