package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeDetailDialogFragment {
  private StatisticsFragmentBuildersModule_ContributeDetailDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailDialogFragmentSubcomponent extends AndroidInjector<DetailDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailDialogFragment> {}
  }
}
