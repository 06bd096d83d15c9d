/*
 * Lets TextDialogFragment be injected within the alarm define screen. A subcomponent is declared
 * for it, and its factory is bound into the Android injector map under TextDialogFragment.class.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent
            .class)
public abstract class AlarmDefineFragmentBuilder_ContributeTextDialogFragment {
  private AlarmDefineFragmentBuilder_ContributeTextDialogFragment() {}

  /**
   * The class key is what the dispatching injector matches against the runtime class of the
   * fragment asking to be injected.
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
