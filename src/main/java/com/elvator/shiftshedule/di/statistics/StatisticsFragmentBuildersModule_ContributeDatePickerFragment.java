/*
 * Registers DatePickerFragment for member injection. It declares a subcomponent tied to that
 * fragment and binds the subcomponent's factory into the injector-factory map, so injecting a
 * DatePickerFragment builds this subcomponent and fills the fragment's fields.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeDatePickerFragment {
  private StatisticsFragmentBuildersModule_ContributeDatePickerFragment() {}

  /**
   * The wildcard return type lets factories for different fragment types share one map; the class
   * key picks the right one when injection runs.
   */
  @Binds
  @IntoMap
  @ClassKey(DatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerFragment> {}
  }
}
