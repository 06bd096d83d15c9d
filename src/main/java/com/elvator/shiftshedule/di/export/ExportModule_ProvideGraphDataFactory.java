/*
 * Turns ExportModule.provideGraphData into a Factory. get pulls a Preferences and a
 * ScheduleRepository from the stored providers and passes them to the module. The static helper
 * throws a NullPointerException if the result is null. Every get call builds a new GraphData,
 * because keeping one per ExportScope is not handled in this class.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportModule_ProvideGraphDataFactory implements Factory<GraphData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public ExportModule_ProvideGraphDataFactory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  // The providers are resolved at each get, not when the factory is created, so dependencies that
  // are not yet built are fine at construction.
  @Override
  public GraphData get() {
    return provideGraphData(spProvider.get(), repoProvider.get());
  }

  // Returns a new factory on each call, unlike the stateless adapter factories, because this one
  // keeps its two providers.
  public static ExportModule_ProvideGraphDataFactory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new ExportModule_ProvideGraphDataFactory(spProvider, repoProvider);
  }

  public static GraphData provideGraphData(Preferences sp, ScheduleRepository repository) {
    return Preconditions.checkNotNull(ExportModule.provideGraphData(sp, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
