/*
 * Dagger factory for ColorListViewModel: create returns one shared stateless INSTANCE, and each
 * get builds a new view model through newInstance.
 */
package com.elvator.shiftshedule.ui.settings.theme;

import dagger.internal.Factory;

public final class ColorListViewModel_Factory implements Factory<ColorListViewModel> {
  private static final ColorListViewModel_Factory INSTANCE = new ColorListViewModel_Factory();

  @Override
  public ColorListViewModel get() {
    return newInstance();
  }

  public static ColorListViewModel_Factory create() {
    return INSTANCE;
  }

  public static ColorListViewModel newInstance() {
    return new ColorListViewModel();
  }
}
