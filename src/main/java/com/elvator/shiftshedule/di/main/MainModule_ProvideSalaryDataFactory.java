/*
 * Builds SalaryData for injection by taking a Preferences and a ScheduleRepository from their
 * providers and passing both to MainModule.provideSalaryData. The providers themselves are stored,
 * not their values, so every get() call asks them again.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSalaryDataFactory implements Factory<SalaryData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public MainModule_ProvideSalaryDataFactory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SalaryData get() {
    // Both providers are queried in this order on each call. Whether they return fresh or shared
    // instances depends on how those bindings are scoped, not on this factory.
    return provideSalaryData(spProvider.get(), repoProvider.get());
  }

  public static MainModule_ProvideSalaryDataFactory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new MainModule_ProvideSalaryDataFactory(spProvider, repoProvider);
  }

  public static SalaryData provideSalaryData(Preferences sp, ScheduleRepository repo) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(MainModule.provideSalaryData(sp, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
