package com.elvator.shiftshedule.di.schedule;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.class)
public abstract class ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment {
  private ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimeValueDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeValueDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TimeValueDialogFragmentSubcomponent extends AndroidInjector<TimeValueDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeValueDialogFragment> {}
  }
}
