/*
 * Registers PaymentDialogFragment for member injection. The factory of a per-dialog subcomponent
 * is placed into the injector-factory map under the PaymentDialogFragment class key, so injection
 * of that dialog resolves to this subcomponent.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributePaymentDialogFragment {
  private StatisticsFragmentBuildersModule_ContributePaymentDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDialogFragmentSubcomponent extends AndroidInjector<PaymentDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDialogFragment> {}
  }
}
