/*
 * Supplies MainViewController objects to Dagger: create() always returns the one shared factory
 * instance, and every get() call builds a fresh controller through newInstance().
 */
package com.elvator.shiftshedule.ui.main.billing;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewController_Factory implements Factory<MainViewController> {
  private static final MainViewController_Factory INSTANCE = new MainViewController_Factory();

  @Override
  public MainViewController get() {
    return newInstance();
  }

  public static MainViewController_Factory create() {
    return INSTANCE;
  }

  public static MainViewController newInstance() {
    return new MainViewController();
  }
}
