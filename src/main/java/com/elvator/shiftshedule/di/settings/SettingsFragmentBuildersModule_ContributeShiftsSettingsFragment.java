/*
 * Provides ShiftsSettingsFragment with its own injector subcomponent, reachable through the
 * injector factory map under ShiftsSettingsFragment.class.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment {
  private SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShiftsSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShiftsSettingsFragmentSubcomponent.Factory builder);

  /**
   * Because the subcomponent extends AndroidInjector<ShiftsSettingsFragment>, its inject method
   * accepts exactly this fragment type and fills its injected fields.
   */
  @Subcomponent
  public interface ShiftsSettingsFragmentSubcomponent extends AndroidInjector<ShiftsSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShiftsSettingsFragment> {}
  }
}
