/*
 * Registers ExportActivity with dagger.android. The factory of an ExportScope subcomponent is
 * bound under ExportActivity.class, and that subcomponent installs the export fragment builders,
 * view models and feature module.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule;
import com.elvator.shiftshedule.di.export.ExportModule;
import com.elvator.shiftshedule.di.export.ExportScope;
import com.elvator.shiftshedule.di.export.ExportViewModelsModule;
import com.elvator.shiftshedule.ui.export.ExportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeExportActivity {
  private ActivityBuildersModule_ContributeExportActivity() {}

  /**
   * Injecting an ExportActivity finds this factory by its class key, and the factory creates a new
   * subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(ExportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExportActivitySubcomponent.Factory builder);

  /**
   * The three modules mirror contributeExportActivity in ActivityBuildersModule, and ExportScope
   * bindings live once per subcomponent.
   */
  @Subcomponent(
      modules = {
          ExportFragmentBuildersModule.class, 
          ExportViewModelsModule.class, 
          ExportModule.class
      }
  )
  @ExportScope
  public interface ExportActivitySubcomponent extends AndroidInjector<ExportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportActivity> {}
  }
}
