/*
 * Creates ExportOverviewViewModel instances: with no dependencies, one shared factory instance
 * serves every create() call, while each get() still returns a new view model.
 */
package com.elvator.shiftshedule.ui.export.overview;

import dagger.internal.Factory;

public final class ExportOverviewViewModel_Factory implements Factory<ExportOverviewViewModel> {
  private static final ExportOverviewViewModel_Factory INSTANCE = new ExportOverviewViewModel_Factory();

  @Override
  public ExportOverviewViewModel get() {
    return newInstance();
  }

  public static ExportOverviewViewModel_Factory create() {
    return INSTANCE;
  }

  public static ExportOverviewViewModel newInstance() {
    return new ExportOverviewViewModel();
  }
}
