/*
 * Registers MainActivity with dagger.android. The factory of a MainScope subcomponent is bound
 * into the injector map under MainActivity.class, and that subcomponent installs the main
 * view-model, fragment-builder and feature modules.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule;
import com.elvator.shiftshedule.di.main.MainModule;
import com.elvator.shiftshedule.di.main.MainScope;
import com.elvator.shiftshedule.di.main.MainViewModelsModule;
import com.elvator.shiftshedule.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMainActivity {
  private ActivityBuildersModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * Bindings in MainFragmentBuildersModule share this MainScope subcomponent with MainModule and
   * MainViewModelsModule.
   */
  @Subcomponent(
      modules = {
          MainViewModelsModule.class, 
          MainFragmentBuildersModule.class, 
          MainModule.class
      }
  )
  @MainScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
