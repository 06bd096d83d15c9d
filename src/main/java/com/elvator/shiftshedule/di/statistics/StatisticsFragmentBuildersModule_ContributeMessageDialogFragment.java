/*
 * Registers MessageDialogFragment for member injection. It binds a factory for a subcomponent
 * scoped to that dialog into the injector-factory map under the MessageDialogFragment class key,
 * which the injection lookup uses to find it.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.class)
public abstract class StatisticsFragmentBuildersModule_ContributeMessageDialogFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its annotations and
   * abstract method are read.
   */
  private StatisticsFragmentBuildersModule_ContributeMessageDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageDialogFragmentSubcomponent extends AndroidInjector<MessageDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDialogFragment> {}
  }
}
