/*
 * Wires injection for TimeValueDialogFragment. The nested subcomponent injects instances of that
 * type, and the binding stores its factory in the multibound map keyed by
 * TimeValueDialogFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeTimeValueDialogFragment {
  private MainFragmentBuildersModule_ContributeTimeValueDialogFragment() {}

  /**
   * The factory is bound to the map under the wildcard type so that it can share one map with the
   * other fragments' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeValueDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeValueDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TimeValueDialogFragmentSubcomponent extends AndroidInjector<TimeValueDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeValueDialogFragment> {}
  }
}
