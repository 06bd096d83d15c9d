package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.dialogs.pickers.WarningDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlarmDefineFragmentBuilder_ContributeWarningDialogFragment.WarningDialogFragmentSubcomponent.class)
public abstract class AlarmDefineFragmentBuilder_ContributeWarningDialogFragment {
  private AlarmDefineFragmentBuilder_ContributeWarningDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WarningDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarningDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WarningDialogFragmentSubcomponent extends AndroidInjector<WarningDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarningDialogFragment> {}
  }
}
