/*
 * Registers DefineFragment with Dagger's Android injection: it declares a subcomponent for the
 * fragment and puts that subcomponent's factory into the injector map under DefineFragment.class.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.class)
public abstract class AlarmDefineFragmentBuilder_ContributeDefineFragment {
  private AlarmDefineFragmentBuilder_ContributeDefineFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DefineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DefineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DefineFragmentSubcomponent extends AndroidInjector<DefineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefineFragment> {}
  }
}
