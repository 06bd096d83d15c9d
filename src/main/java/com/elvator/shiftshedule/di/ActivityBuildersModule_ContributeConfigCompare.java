/*
 * Registers ConfigCompare for dagger.android injection. The factory of a WidgetsScope subcomponent
 * built with WidgetsViewModelsModule is bound into the injector map under ConfigCompare.class.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.widgets.WidgetsScope;
import com.elvator.shiftshedule.di.widgets.WidgetsViewModelsModule;
import com.elvator.shiftshedule.widget.configs.ConfigCompare;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeConfigCompare {
  private ActivityBuildersModule_ContributeConfigCompare() {}

  /**
   * The class key ties lookups for ConfigCompare to this factory alone, and ConfigActivity has its
   * own key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfigCompare.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigCompareSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          WidgetsViewModelsModule.class
      }
  )
  @WidgetsScope
  public interface ConfigCompareSubcomponent extends AndroidInjector<ConfigCompare> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigCompare> {
    }
  }
}
