/*
 * Gives ColorDialogFragment its own injector subcomponent and puts the subcomponent's factory into
 * the map of injector factories, keyed by class.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeColorDialogFragment {
  private SettingsFragmentBuildersModule_ContributeColorDialogFragment() {}

  /**
   * Binds rather than provides, so the factory itself is the map value under
   * ColorDialogFragment.class. The lookup uses the injected object's exact class, so a subclass
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ColorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ColorDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ColorDialogFragmentSubcomponent extends AndroidInjector<ColorDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ColorDialogFragment> {}
  }
}
