/*
 * Registers a subcomponent that injects DatePickerFragment and binds its factory into the
 * AndroidInjector.Factory map under the DatePickerFragment class key. When that fragment is
 * injected, the dispatching injector finds this key, asks the factory for a subcomponent, and that
 * subcomponent fills the fragment's fields.
 */
package com.elvator.shiftshedule.di.schedule;

import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.class
)
public abstract class ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment {
  /**
   * Private constructor: the class holds only declarations and is never instantiated.
   */
  private ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment() {}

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
