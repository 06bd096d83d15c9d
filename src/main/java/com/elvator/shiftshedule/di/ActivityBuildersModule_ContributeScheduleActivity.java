/*
 * Registers ScheduleActivity with dagger.android. The factory of a ScheduleScope subcomponent is
 * bound under ScheduleActivity.class, and that subcomponent installs the schedule view-model
 * module and the dialog-fragment builders.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule;
import com.elvator.shiftshedule.di.schedule.ScheduleScope;
import com.elvator.shiftshedule.di.schedule.ScheduleViewModelsModule;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeScheduleActivity {
  private ActivityBuildersModule_ContributeScheduleActivity() {}

  /**
   * Looking up ScheduleActivity.class in the injector map yields this factory, which builds a
   * subcomponent for each injected activity.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleActivitySubcomponent.Factory builder);

  /**
   * No feature module is installed here, so the schedule subcomponent has only its view-model and
   * dialog-fragment bindings plus what it inherits.
   */
  @Subcomponent(
      modules = {
          ScheduleViewModelsModule.class, 
          ScheduleDialogFragmentBuildersModule.class
      }
  )
  @ScheduleScope
  public interface ScheduleActivitySubcomponent extends AndroidInjector<ScheduleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleActivity> {}
  }
}
