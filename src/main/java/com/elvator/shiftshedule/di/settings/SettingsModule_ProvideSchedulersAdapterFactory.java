/*
 * Wraps SettingsModule.provideSchedulersAdapter in a Factory so a component can obtain a
 * SchedulersRecycleAdapter through get() or the static method.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideSchedulersAdapterFactory implements Factory<SchedulersRecycleAdapter> {
  /**
   * create() always returns this one instance; the class holds no fields besides it.
   */
  private static final SettingsModule_ProvideSchedulersAdapterFactory INSTANCE = new SettingsModule_ProvideSchedulersAdapterFactory();

  @Override
  public SchedulersRecycleAdapter get() {
    return provideSchedulersAdapter();
  }

  public static SettingsModule_ProvideSchedulersAdapterFactory create() {
    return INSTANCE;
  }

  public static SchedulersRecycleAdapter provideSchedulersAdapter() {
    // Each call asks the module for a new adapter. Sharing one instance per scope is left to the
    // component that wraps this factory.
    return Preconditions.checkNotNull(SettingsModule.provideSchedulersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
