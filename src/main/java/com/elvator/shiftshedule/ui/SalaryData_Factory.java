/*
 * Supplies SalaryData objects for Dagger. Each get() call reads a Preferences and a
 * ScheduleRepository from their providers and builds a new SalaryData, so nothing is cached here.
 */
package com.elvator.shiftshedule.ui;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryData_Factory implements Factory<SalaryData> {
  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  public SalaryData_Factory(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SalaryData get() {
    return newInstance(spProvider.get(), repoProvider.get());
  }

  public static SalaryData_Factory create(Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider) {
    return new SalaryData_Factory(spProvider, repoProvider);
  }

  /**
   * Builds directly from ready values, without going through any providers.
   */
  public static SalaryData newInstance(Preferences sp, ScheduleRepository repo) {
    return new SalaryData(sp, repo);
  }
}
