/*
 * Turns ExportModule.provideSalaryData into a Factory. get fetches a Preferences and a
 * ScheduleRepository from the stored providers and hands them to the module. The static helper
 * throws a NullPointerException if the result is null. Each get call constructs a new SalaryData,
 * because holding one per ExportScope happens outside this class.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportModule_ProvideSalaryDataFactory implements Factory<SalaryData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public ExportModule_ProvideSalaryDataFactory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  // The dependencies are looked up lazily on every call, so creating the factory never forces the
  // repository or preferences to exist yet.
  @Override
  public SalaryData get() {
    return provideSalaryData(spProvider.get(), repoProvider.get());
  }

  // A fresh instance is returned per call because the factory carries its own two providers.
  public static ExportModule_ProvideSalaryDataFactory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new ExportModule_ProvideSalaryDataFactory(spProvider, repoProvider);
  }

  public static SalaryData provideSalaryData(Preferences sp, ScheduleRepository repository) {
    return Preconditions.checkNotNull(ExportModule.provideSalaryData(sp, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
