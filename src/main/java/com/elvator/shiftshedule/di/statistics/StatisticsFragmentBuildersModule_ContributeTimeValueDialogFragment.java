/*
 * Registers TimeValueDialogFragment for member injection. The factory of a subcomponent for that
 * dialog is bound into the injector-factory map under the TimeValueDialogFragment class key.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment {
  private StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimeValueDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeValueDialogFragmentSubcomponent.Factory builder);

  /**
   * Each injection request builds a fresh subcomponent through this factory, which is used once to
   * inject that dialog instance.
   */
  @Subcomponent
  public interface TimeValueDialogFragmentSubcomponent extends AndroidInjector<TimeValueDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeValueDialogFragment> {}
  }
}
