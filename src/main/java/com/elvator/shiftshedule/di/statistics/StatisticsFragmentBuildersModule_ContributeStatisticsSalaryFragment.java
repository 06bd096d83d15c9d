/*
 * Registers StatisticsSalaryFragment for member injection. It declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the injector-factory map under the
 * StatisticsSalaryFragment class key, so injection for it resolves here.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it as a child of whichever component installs this
 * module, which gives it access to that component's bindings.
 */
@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment {
  private StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StatisticsSalaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatisticsSalaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatisticsSalaryFragmentSubcomponent extends AndroidInjector<StatisticsSalaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticsSalaryFragment> {}
  }
}
