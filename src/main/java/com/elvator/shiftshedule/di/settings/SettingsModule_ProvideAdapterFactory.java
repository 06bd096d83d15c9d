/*
 * Adapts SettingsModule.provideAdapter to Dagger's Factory interface so a component can request a
 * BackupRecycleAdapter.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.backup.BackupRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideAdapterFactory implements Factory<BackupRecycleAdapter> {
  /**
   * A single shared instance is enough because get() only calls the static provider and keeps no
   * state.
   */
  private static final SettingsModule_ProvideAdapterFactory INSTANCE = new SettingsModule_ProvideAdapterFactory();

  @Override
  public BackupRecycleAdapter get() {
    return provideAdapter();
  }

  public static SettingsModule_ProvideAdapterFactory create() {
    return INSTANCE;
  }

  public static BackupRecycleAdapter provideAdapter() {
    // Throws with this message if the module ever returns null.
    return Preconditions.checkNotNull(SettingsModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
