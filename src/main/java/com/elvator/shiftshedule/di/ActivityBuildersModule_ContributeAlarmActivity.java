/*
 * Registers AlarmActivity with dagger.android. The @Binds method puts this subcomponent's factory
 * into the map keyed by AlarmActivity.class, and the subcomponent, scoped by AlarmScope and built
 * with AlarmViewModelsModule, injects one AlarmActivity.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.alarm.AlarmScope;
import com.elvator.shiftshedule.di.alarm.AlarmViewModelsModule;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAlarmActivity {
  /**
   * The private constructor prevents instances, since the module is used only through its
   * annotations and abstract binding.
   */
  private ActivityBuildersModule_ContributeAlarmActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AlarmViewModelsModule.class
      }
  )
  @AlarmScope
  public interface AlarmActivitySubcomponent extends AndroidInjector<AlarmActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmActivity> {
    }
  }
}
