/*
 * Registers ConfigActivity for dagger.android injection. The factory of a WidgetsScope
 * subcomponent built with WidgetsViewModelsModule is bound into the injector map under
 * ConfigActivity.class.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.widgets.WidgetsScope;
import com.elvator.shiftshedule.di.widgets.WidgetsViewModelsModule;
import com.elvator.shiftshedule.widget.configs.ConfigActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeConfigActivity {
  private ActivityBuildersModule_ContributeConfigActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfigActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigActivitySubcomponent.Factory builder);

  /**
   * ConfigCompare's subcomponent uses the same module and scope, but each subcomponent is a
   * separate instance, so scoped objects are not shared between the two activities.
   */
  @Subcomponent(
      modules = {
          WidgetsViewModelsModule.class
      }
  )
  @WidgetsScope
  public interface ConfigActivitySubcomponent extends AndroidInjector<ConfigActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigActivity> {
    }
  }
}
