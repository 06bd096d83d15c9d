/*
 * Registers EveningNightDialogFragment for member injection. It declares a subcomponent for that
 * dialog and binds the subcomponent's factory into the injector-factory map under the
 * EveningNightDialogFragment class key, so a request to inject that dialog reaches this
 * subcomponent.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.statistics.salary.EveningNightDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment {
  private StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EveningNightDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EveningNightDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EveningNightDialogFragmentSubcomponent extends AndroidInjector<EveningNightDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EveningNightDialogFragment> {}
  }
}
