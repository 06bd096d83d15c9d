package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds an unscoped injector for AlarmReceiver; each injection builds a new subcomponent.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAlarmReceiver {
  private ActivityBuildersModule_ContributeAlarmReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmReceiverSubcomponent.Factory builder);

  /**
   * Holds no modules, so only bindings from the parent component can be injected into it.
   */
  @Subcomponent
  public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmReceiver> {}
  }
}
