/*
 * Builds a GraphAndShift for Dagger by taking a ScheduleRepository from the provider and passing
 * it to the constructor. Each get call makes a new instance, while newInstance builds one directly
 * from a given repository.
 */
package com.elvator.shiftshedule.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphAndShift_Factory implements Factory<GraphAndShift> {
  private final Provider<ScheduleRepository> repoProvider;

  public GraphAndShift_Factory(Provider<ScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GraphAndShift get() {
    return newInstance(repoProvider.get());
  }

  public static GraphAndShift_Factory create(Provider<ScheduleRepository> repoProvider) {
    return new GraphAndShift_Factory(repoProvider);
  }

  public static GraphAndShift newInstance(ScheduleRepository repo) {
    return new GraphAndShift(repo);
  }
}
