/*
 * Wires injection for HoursDialogFragment. The nested subcomponent injects that type, and the
 * binding files its factory in the shared class-keyed map of injector factories.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeHoursDialogFragment {
  private MainFragmentBuildersModule_ContributeHoursDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HoursDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HoursDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HoursDialogFragmentSubcomponent extends AndroidInjector<HoursDialogFragment> {
    /**
     * The factory's create method receives the fragment instance itself, which becomes the target
     * of the injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HoursDialogFragment> {}
  }
}
