/*
 * Registers AlarmDefineActivity with dagger.android. The factory of a subcomponent scoped by
 * AlarmDefineScope is bound into the injector map under AlarmDefineActivity.class. That
 * subcomponent installs the view-model, feature and fragment modules for the screen.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineModule;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineScope;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineViewModelsModule;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAlarmDefineActivity2 {
  private ActivityBuildersModule_ContributeAlarmDefineActivity2() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmDefineActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmDefineActivitySubcomponent.Factory builder);

  /**
   * The modules and scope here mirror those declared on contributeAlarmDefineActivity2 in
   * ActivityBuildersModule.
   */
  @Subcomponent(
      modules = {
          AlarmDefineViewModelsModule.class, 
          AlarmDefineModule.class, 
          AlarmDefineFragmentBuilder.class
      }
  )
  @AlarmDefineScope
  public interface AlarmDefineActivitySubcomponent extends AndroidInjector<AlarmDefineActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmDefineActivity> {}
  }
}
