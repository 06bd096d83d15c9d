/*
 * Builds ShiftDialogViewModel instances with no dependencies: create returns one shared factory,
 * but get and newInstance each construct a new view model on every call.
 */
package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import dagger.internal.Factory;

public final class ShiftDialogViewModel_Factory implements Factory<ShiftDialogViewModel> {
  private static final ShiftDialogViewModel_Factory INSTANCE = new ShiftDialogViewModel_Factory();

  @Override
  public ShiftDialogViewModel get() {
    return new ShiftDialogViewModel();
  }

  public static ShiftDialogViewModel_Factory create() {
    return INSTANCE;
  }

  public static ShiftDialogViewModel newInstance() {
    return new ShiftDialogViewModel();
  }
}
