/*
 * Declares the subcomponent that injects ExportOverviewFragment and binds its factory into
 * Dagger's Android injector map, keyed by ExportOverviewFragment.class.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.class)
public abstract class ExportFragmentBuildersModule_ContributeExportOverviewFragment {
  private ExportFragmentBuildersModule_ContributeExportOverviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExportOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExportOverviewFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so the overview fragment gets ExportScope bindings
   * only when its parent component carries them.
   */
  @Subcomponent
  public interface ExportOverviewFragmentSubcomponent extends AndroidInjector<ExportOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportOverviewFragment> {}
  }
}
