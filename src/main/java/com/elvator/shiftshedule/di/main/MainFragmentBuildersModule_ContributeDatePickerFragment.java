/*
 * Wires injection for DatePickerFragment. It declares a subcomponent for that type and files the
 * subcomponent's factory in the injector-factory map under DatePickerFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeDatePickerFragment {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries module
   * declarations.
   */
  private MainFragmentBuildersModule_ContributeDatePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerFragment> {}
  }
}
