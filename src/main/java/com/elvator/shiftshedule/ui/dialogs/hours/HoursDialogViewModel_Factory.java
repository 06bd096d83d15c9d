/*
 * Supplies HoursDialogViewModel objects, which need no dependencies: create always hands out the
 * one shared INSTANCE, while each get call builds a fresh view model through newInstance.
 */
package com.elvator.shiftshedule.ui.dialogs.hours;

import dagger.internal.Factory;

public final class HoursDialogViewModel_Factory implements Factory<HoursDialogViewModel> {
  private static final HoursDialogViewModel_Factory INSTANCE = new HoursDialogViewModel_Factory();

  @Override
  public HoursDialogViewModel get() {
    return newInstance();
  }

  public static HoursDialogViewModel_Factory create() {
    return INSTANCE;
  }

  public static HoursDialogViewModel newInstance() {
    return new HoursDialogViewModel();
  }
}
