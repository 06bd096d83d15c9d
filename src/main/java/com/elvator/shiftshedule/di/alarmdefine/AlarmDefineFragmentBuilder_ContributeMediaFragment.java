/*
 * Declares a subcomponent that injects MediaFragment and adds its factory to Dagger's Android
 * injector map, keyed by MediaFragment.class.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.class)
public abstract class AlarmDefineFragmentBuilder_ContributeMediaFragment {
  /**
   * The private constructor keeps this holder of Dagger declarations from ever being instantiated.
   */
  private AlarmDefineFragmentBuilder_ContributeMediaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaFragmentSubcomponent.Factory builder);

  /**
   * Each injection request for a MediaFragment calls this factory's create with that instance,
   * then injects it.
   */
  @Subcomponent
  public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaFragment> {}
  }
}
