/*
 * Lets TimePickerFragment be injected within the alarm define screen. A subcomponent is declared
 * for it, and its factory is entered in the Android injector map under TimePickerFragment.class.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent
            .class)
public abstract class AlarmDefineFragmentBuilder_ContributeTimePickerFragment {
  private AlarmDefineFragmentBuilder_ContributeTimePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimePickerFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so the picker receives only bindings from the
   * parent component.
   */
  @Subcomponent
  public interface TimePickerFragmentSubcomponent extends AndroidInjector<TimePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimePickerFragment> {}
  }
}
