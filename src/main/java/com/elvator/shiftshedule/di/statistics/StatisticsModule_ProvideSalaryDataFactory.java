/*
 * Builds SalaryData for the dependency graph. get() pulls a Preferences and a ScheduleRepository
 * from the held providers and hands them to StatisticsModule.provideSalaryData. A null result is
 * rejected, and every call to get() yields a new instance unless the holder caches it.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideSalaryDataFactory implements Factory<SalaryData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public StatisticsModule_ProvideSalaryDataFactory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SalaryData get() {
    return provideSalaryData(spProvider.get(), repoProvider.get());
  }

  public static StatisticsModule_ProvideSalaryDataFactory create(
      Provider<Preferences> spProvider, Provider<ScheduleRepository> repoProvider) {
    return new StatisticsModule_ProvideSalaryDataFactory(spProvider, repoProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies. The
   * null check still applies, throwing NullPointerException with the fixed message.
   */
  public static SalaryData provideSalaryData(Preferences sp, ScheduleRepository repository) {
    return Preconditions.checkNotNull(StatisticsModule.provideSalaryData(sp, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
