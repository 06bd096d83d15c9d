/*
 * Builds GraphData for the dependency graph. get() takes a Preferences and a ScheduleRepository
 * from the held providers and passes them to StatisticsModule.provideGraphData. It creates a new
 * instance on every call, so any sharing under @StatisticsScope is applied by whatever holds this
 * factory.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideGraphDataFactory implements Factory<GraphData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public StatisticsModule_ProvideGraphDataFactory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GraphData get() {
    return provideGraphData(spProvider.get(), repoProvider.get());
  }

  public static StatisticsModule_ProvideGraphDataFactory create(
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider) {
    return new StatisticsModule_ProvideGraphDataFactory(spProvider, repoProvider);
  }

  public static GraphData provideGraphData(Preferences sp, ScheduleRepository repository) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive a null GraphData.
    return Preconditions.checkNotNull(StatisticsModule.provideGraphData(sp, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
