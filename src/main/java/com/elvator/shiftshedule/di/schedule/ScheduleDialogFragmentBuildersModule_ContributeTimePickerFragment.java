/*
 * Binds the TimePickerFragment subcomponent factory into the AndroidInjector.Factory map, keyed by
 * the TimePickerFragment class. At injection time the fragment's class selects this factory, which
 * builds a subcomponent that then injects the fragment's fields.
 */
package com.elvator.shiftshedule.di.schedule;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.class
)
public abstract class ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment {
  /**
   * The private constructor blocks instantiation, since the class only carries Dagger
   * declarations.
   */
  private ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TimePickerFragmentSubcomponent extends AndroidInjector<TimePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimePickerFragment> {}
  }
}
