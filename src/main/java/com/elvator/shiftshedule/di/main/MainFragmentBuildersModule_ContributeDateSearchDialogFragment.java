/*
 * Wires injection for DateSearchDialogFragment. The nested subcomponent injects instances of that
 * type, and the binding below puts its factory in the multibound map under
 * DateSearchDialogFragment.class, where lookups by that class find it.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeDateSearchDialogFragment {
  private MainFragmentBuildersModule_ContributeDateSearchDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DateSearchDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DateSearchDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DateSearchDialogFragmentSubcomponent extends AndroidInjector<DateSearchDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DateSearchDialogFragment> {}
  }
}
