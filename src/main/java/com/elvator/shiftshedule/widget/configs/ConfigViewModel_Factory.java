/*
 * Creates ConfigViewModel instances with its no-argument constructor; since there are no
 * dependencies, one shared factory serves all callers.
 */
package com.elvator.shiftshedule.widget.configs;

import dagger.internal.Factory;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private static final ConfigViewModel_Factory INSTANCE = new ConfigViewModel_Factory();

  @Override
  public ConfigViewModel get() {
    // Each get() call builds a new view model rather than reusing one.
    return newInstance();
  }

  public static ConfigViewModel_Factory create() {
    return INSTANCE;
  }

  public static ConfigViewModel newInstance() {
    return new ConfigViewModel();
  }
}
