/*
 * Builds ExportViewModel objects: create wraps a Preferences Provider, and each get call takes the
 * provider's current value and passes it to newInstance, which runs the injectable constructor.
 */
package com.elvator.shiftshedule.ui.export;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportViewModel_Factory implements Factory<ExportViewModel> {
  private final Provider<Preferences> spProvider;

  public ExportViewModel_Factory(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ExportViewModel get() {
    return newInstance(spProvider.get());
  }

  public static ExportViewModel_Factory create(Provider<Preferences> spProvider) {
    return new ExportViewModel_Factory(spProvider);
  }

  /**
   * Static path that takes a ready Preferences object and skips the provider entirely.
   */
  public static ExportViewModel newInstance(Preferences sp) {
    return new ExportViewModel(sp);
  }
}
