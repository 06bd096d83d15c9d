/*
 * Gives MessageDialogFragment an injector within the export screen. A subcomponent is declared for
 * it, and its factory is bound into the Android injector map under MessageDialogFragment.class.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent
            .class)
public abstract class ExportFragmentBuildersModule_ContributeFirstCopyFragment {
  private ExportFragmentBuildersModule_ContributeFirstCopyFragment() {}

  /**
   * The key is MessageDialogFragment.class, the same key the alarm define module uses. Both
   * modules may not be installed in one component.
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
