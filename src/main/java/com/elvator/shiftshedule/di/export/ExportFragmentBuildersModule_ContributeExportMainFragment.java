/*
 * Registers ExportMainFragment with Dagger's Android injection. A subcomponent is declared for it,
 * and that subcomponent's factory is put into the injector map under ExportMainFragment.class.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.class)
public abstract class ExportFragmentBuildersModule_ContributeExportMainFragment {
  private ExportFragmentBuildersModule_ContributeExportMainFragment() {}

  /**
   * Binding the factory as AndroidInjector.Factory<?> lets it sit in the map beside the other
   * export fragments' entries.
   */
  @Binds
  @IntoMap
  @ClassKey(ExportMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExportMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExportMainFragmentSubcomponent extends AndroidInjector<ExportMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportMainFragment> {}
  }
}
