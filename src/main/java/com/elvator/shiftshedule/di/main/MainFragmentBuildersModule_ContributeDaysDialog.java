/*
 * Wires injection for DaysDialogFragment. The module declares a subcomponent for that type and
 * binds its factory into the class-keyed map of injector factories.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeDaysDialog {
  private MainFragmentBuildersModule_ContributeDaysDialog() {}

  @Binds
  @IntoMap
  @ClassKey(DaysDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DaysDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DaysDialogFragmentSubcomponent extends AndroidInjector<DaysDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaysDialogFragment> {}
  }
}
