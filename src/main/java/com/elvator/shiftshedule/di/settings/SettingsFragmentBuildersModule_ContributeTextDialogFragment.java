/*
 * Makes TextDialogFragment injectable through a subcomponent whose factory is added to the
 * injector factory map under the dialog's class.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeTextDialogFragment {
  private SettingsFragmentBuildersModule_ContributeTextDialogFragment() {}

  /**
   * The parameter type tells Dagger which factory to place in the map. Its wildcard return type
   * lets factories for different fragment types share one map.
   */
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
