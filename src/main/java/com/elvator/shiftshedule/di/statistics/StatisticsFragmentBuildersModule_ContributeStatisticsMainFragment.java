/*
 * Registers StatisticsMainFragment for member injection. A subcomponent for that fragment is
 * declared, and its factory is added to the injector-factory map under the StatisticsMainFragment
 * class key, so injecting that fragment builds the subcomponent.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment {
  private StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StatisticsMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatisticsMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatisticsMainFragmentSubcomponent extends AndroidInjector<StatisticsMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticsMainFragment> {}
  }
}
