/*
 * Registers SchedulersSettingsFragment for field injection with a dedicated subcomponent whose
 * factory is bound into the injector map under the fragment's class.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment {
  private SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SchedulersSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SchedulersSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SchedulersSettingsFragmentSubcomponent extends AndroidInjector<SchedulersSettingsFragment> {
    /**
     * The Factory receives the fragment instance and returns a subcomponent for it. The map entry
     * above hands out this factory, so each injected fragment gets a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SchedulersSettingsFragment> {}
  }
}
