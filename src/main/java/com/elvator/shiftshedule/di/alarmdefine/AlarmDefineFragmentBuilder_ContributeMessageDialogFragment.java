/*
 * Gives MessageDialogFragment its own injector inside the alarm define screen. A subcomponent is
 * declared for it, and its factory is bound into Dagger's Android injector map under the dialog's
 * class.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent
            .class)
public abstract class AlarmDefineFragmentBuilder_ContributeMessageDialogFragment {
  private AlarmDefineFragmentBuilder_ContributeMessageDialogFragment() {}

  /**
   * The export module binds this same class key. Dagger rejects duplicate map keys within one
   * component, so the two modules must stay in different components.
   */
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
