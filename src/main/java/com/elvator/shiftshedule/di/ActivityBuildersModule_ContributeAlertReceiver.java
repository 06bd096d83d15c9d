/*
 * Lets dagger.android inject AlertReceiver by binding its subcomponent factory into the injector
 * map under AlertReceiver.class. The subcomponent declares no modules and no scope.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAlertReceiver {
  private ActivityBuildersModule_ContributeAlertReceiver() {}

  /**
   * The factory is bound as AndroidInjector.Factory<?> so it fits the shared map of injector
   * factories keyed by class.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface AlertReceiverSubcomponent extends AndroidInjector<AlertReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertReceiver> {}
  }
}
