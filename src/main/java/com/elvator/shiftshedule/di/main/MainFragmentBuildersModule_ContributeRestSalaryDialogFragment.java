/*
 * Wires injection for RestSalaryDialogFragment. This module declares a subcomponent for that one
 * type and binds the subcomponent's factory into the multibound map under
 * RestSalaryDialogFragment.class, where injection lookups by class retrieve it.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeRestSalaryDialogFragment {
  private MainFragmentBuildersModule_ContributeRestSalaryDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestSalaryDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestSalaryDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RestSalaryDialogFragmentSubcomponent extends AndroidInjector<RestSalaryDialogFragment> {
    /**
     * The factory turns a given fragment into the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestSalaryDialogFragment> {}
  }
}
