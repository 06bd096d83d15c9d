/*
 * Wires injection for RestDialogFragment. A subcomponent declared for that type has its factory
 * put into the injector-factory map, keyed by RestDialogFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeRestDialogFragment {
  private MainFragmentBuildersModule_ContributeRestDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RestDialogFragmentSubcomponent extends AndroidInjector<RestDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestDialogFragment> {}
  }
}
