/*
 * Wires injection for CompareFragment. It declares a subcomponent for that type and puts the
 * subcomponent's factory into the class-keyed map of injector factories.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeSecondCopyFragment {
  private MainFragmentBuildersModule_ContributeSecondCopyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompareFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits bindings from its parent, so the fragment can receive objects
   * provided higher up.
   */
  @Subcomponent
  public interface CompareFragmentSubcomponent extends AndroidInjector<CompareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompareFragment> {}
  }
}
