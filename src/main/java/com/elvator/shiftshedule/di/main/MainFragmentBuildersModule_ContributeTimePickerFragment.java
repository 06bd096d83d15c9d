/*
 * Wires injection for TimePickerFragment. A subcomponent is declared for that type, and its
 * factory is bound into the shared map under TimePickerFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeTimePickerFragment {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries module
   * declarations.
   */
  private MainFragmentBuildersModule_ContributeTimePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TimePickerFragmentSubcomponent extends AndroidInjector<TimePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimePickerFragment> {}
  }
}
