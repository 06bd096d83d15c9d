/*
 * Wires HoursDialogFragment into dagger-android: its subcomponent factory goes into the
 * AndroidInjector.Factory map under the HoursDialogFragment class key. Injecting that fragment
 * looks up the key, creates a subcomponent from the factory and lets it inject the fragment's
 * members.
 */
package com.elvator.shiftshedule.di.schedule;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent.class
)
public abstract class ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and abstract declarations.
   */
  private ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HoursDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HoursDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HoursDialogFragmentSubcomponent extends AndroidInjector<HoursDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HoursDialogFragment> {}
  }
}
