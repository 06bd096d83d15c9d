/*
 * Wires injection for CompareDialogFragment. A subcomponent whose factory builds an
 * AndroidInjector for that one type is declared here, and the factory is bound into the shared map
 * under CompareDialogFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeCompareDialog {
  private MainFragmentBuildersModule_ContributeCompareDialog() {}

  /**
   * The wildcard return type lets factories for different fragment types sit in one multibound
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(CompareDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompareDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CompareDialogFragmentSubcomponent extends AndroidInjector<CompareDialogFragment> {
    /**
     * The factory takes a fragment instance and returns the subcomponent that injects its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompareDialogFragment> {}
  }
}
