package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment {
  private StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OneShotPaymentDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OneShotPaymentDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OneShotPaymentDialogFragmentSubcomponent extends AndroidInjector<OneShotPaymentDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OneShotPaymentDialogFragment> {}
  }
}
