/*
 * Wires injection for GraphFragment. A subcomponent is declared for that type, and its factory is
 * stored in the injector-factory map under GraphFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.graph.GraphFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeFirstCopyFragment {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries
   * declarations for the graph.
   */
  private MainFragmentBuildersModule_ContributeFirstCopyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GraphFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GraphFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GraphFragmentSubcomponent extends AndroidInjector<GraphFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GraphFragment> {}
  }
}
