/*
 * Wires BackupSettingsFragment into field injection by declaring a subcomponent for it and binding
 * that subcomponent's factory into the multibound map of injector factories.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeBackupSettingsFragment {
  private SettingsFragmentBuildersModule_ContributeBackupSettingsFragment() {}

  /**
   * The ClassKey makes the fragment's class the map key. An injection request from a
   * BackupSettingsFragment instance therefore finds this factory, which builds the subcomponent
   * and injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BackupSettingsFragmentSubcomponent extends AndroidInjector<BackupSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupSettingsFragment> {}
  }
}
