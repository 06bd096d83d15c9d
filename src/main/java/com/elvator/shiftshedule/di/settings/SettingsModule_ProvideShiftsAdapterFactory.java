/*
 * Exposes SettingsModule.provideShiftsAdapter as a Factory of ShiftsRecycleAdapter for use by a
 * component.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.shifts.ShiftsRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideShiftsAdapterFactory implements Factory<ShiftsRecycleAdapter> {
  /**
   * One stateless instance is reused because every get() simply delegates to the static provider.
   */
  private static final SettingsModule_ProvideShiftsAdapterFactory INSTANCE = new SettingsModule_ProvideShiftsAdapterFactory();

  @Override
  public ShiftsRecycleAdapter get() {
    return provideShiftsAdapter();
  }

  public static SettingsModule_ProvideShiftsAdapterFactory create() {
    return INSTANCE;
  }

  public static ShiftsRecycleAdapter provideShiftsAdapter() {
    // The not-null check turns a null return from the module into an immediate exception with this
    // message.
    return Preconditions.checkNotNull(SettingsModule.provideShiftsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
