/*
 * Exposes MainModule.provideMainViewController as a Factory for MainViewController. The factory
 * has no state, so create hands out the single INSTANCE.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.billing.MainViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewControllerFactory implements Factory<MainViewController> {
  private static final MainModule_ProvideMainViewControllerFactory INSTANCE = new MainModule_ProvideMainViewControllerFactory();

  @Override
  public MainViewController get() {
    return provideMainViewController();
  }

  public static MainModule_ProvideMainViewControllerFactory create() {
    return INSTANCE;
  }

  /**
   * This fails fast with NullPointerException if the module method returns null, so injection
   * never receives a null controller.
   */
  public static MainViewController provideMainViewController() {
    return Preconditions.checkNotNull(MainModule.provideMainViewController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
