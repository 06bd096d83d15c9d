/*
 * A Dagger factory for ScheduleRepository. It does no caching: every get() call builds a new
 * repository from the Application that the provider currently supplies.
 */
package com.elvator.shiftshedule.persistence;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<Application> applicationProvider;

  public ScheduleRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScheduleRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static ScheduleRepository_Factory create(Provider<Application> applicationProvider) {
    return new ScheduleRepository_Factory(applicationProvider);
  }

  public static ScheduleRepository newInstance(Application application) {
    return new ScheduleRepository(application);
  }
}
