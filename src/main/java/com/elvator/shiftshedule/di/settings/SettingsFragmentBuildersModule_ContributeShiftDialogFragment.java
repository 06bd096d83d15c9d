/*
 * Declares the injector subcomponent for ShiftDialogFragment and binds its factory into the
 * class-keyed map of injector factories.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeShiftDialogFragment {
  /**
   * The private constructor keeps this holder of module declarations from being instantiated.
   * Dagger reads only its annotations and abstract method.
   */
  private SettingsFragmentBuildersModule_ContributeShiftDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShiftDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShiftDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShiftDialogFragmentSubcomponent extends AndroidInjector<ShiftDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShiftDialogFragment> {}
  }
}
