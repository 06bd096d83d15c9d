/*
 * Registers TextDialogFragment for member injection. It declares a per-dialog subcomponent and
 * binds that subcomponent's factory into the injector-factory map under the TextDialogFragment
 * class key.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeTextDialogFragment {
  private StatisticsFragmentBuildersModule_ContributeTextDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TextDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TextDialogFragmentSubcomponent extends AndroidInjector<TextDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TextDialogFragment> {}
  }
}
