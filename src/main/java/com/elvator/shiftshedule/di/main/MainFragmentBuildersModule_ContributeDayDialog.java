/*
 * Wires injection for DayDialogFragment. A subcomponent is declared for that type, and its factory
 * is placed in the injector-factory map with DayDialogFragment.class as the key.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeDayDialog {
  private MainFragmentBuildersModule_ContributeDayDialog() {}

  @Binds
  @IntoMap
  @ClassKey(DayDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DayDialogFragmentSubcomponent extends AndroidInjector<DayDialogFragment> {
    /**
     * Each call to this factory builds a new subcomponent for the one fragment it is handed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DayDialogFragment> {}
  }
}
