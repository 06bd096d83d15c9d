/*
 * Makes MessageDialogFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's factory into the class-keyed map of injector factories.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeMessageDialogFragment {
  private SettingsFragmentBuildersModule_ContributeMessageDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own. Everything it injects into the dialog therefore
   * has to come from bindings visible in its parent component.
   */
  @Subcomponent
  public interface MessageDialogFragmentSubcomponent extends AndroidInjector<MessageDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDialogFragment> {}
  }
}
