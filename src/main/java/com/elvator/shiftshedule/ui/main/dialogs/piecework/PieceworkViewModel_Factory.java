/*
 * Dagger factory for PieceworkViewModel: create returns the shared stateless INSTANCE, and each
 * get or newInstance call builds a fresh view model with the no-argument constructor.
 */
package com.elvator.shiftshedule.ui.main.dialogs.piecework;

import dagger.internal.Factory;

/**
 * This factory needs no inputs, so one shared instance serves every caller.
 */
public final class PieceworkViewModel_Factory implements Factory<PieceworkViewModel> {
  private static final PieceworkViewModel_Factory INSTANCE = new PieceworkViewModel_Factory();

  @Override
  public PieceworkViewModel get() {
    return newInstance();
  }

  public static PieceworkViewModel_Factory create() {
    return INSTANCE;
  }

  public static PieceworkViewModel newInstance() {
    return new PieceworkViewModel();
  }
}
