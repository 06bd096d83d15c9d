/*
 * Lets dagger.android inject AlarmService by keying its subcomponent factory under
 * AlarmService.class. The subcomponent has no modules and no scope, so the service sees only
 * bindings from the enclosing component.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAlarmService {
  private ActivityBuildersModule_ContributeAlarmService() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface AlarmServiceSubcomponent extends AndroidInjector<AlarmService> {
    /**
     * The factory takes the AlarmService instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmService> {}
  }
}
