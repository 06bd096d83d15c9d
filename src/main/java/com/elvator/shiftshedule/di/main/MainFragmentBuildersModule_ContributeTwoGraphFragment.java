/*
 * Wires injection for TwoGraphFragment. A subcomponent is declared for that type, and its factory
 * is filed in the injector-factory map under TwoGraphFragment.class.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeTwoGraphFragment {
  private MainFragmentBuildersModule_ContributeTwoGraphFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TwoGraphFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoGraphFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TwoGraphFragmentSubcomponent extends AndroidInjector<TwoGraphFragment> {
    /**
     * Each create call returns a fresh subcomponent that injects the one fragment passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoGraphFragment> {}
  }
}
