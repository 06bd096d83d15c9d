package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated module that registers the injector subcomponent for PieceworkDialogFragment.
 */
@Module(subcomponents = MainFragmentBuildersModule_ContributePieceworkDialog.PieceworkDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributePieceworkDialog {
  private MainFragmentBuildersModule_ContributePieceworkDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PieceworkDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PieceworkDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PieceworkDialogFragmentSubcomponent extends AndroidInjector<PieceworkDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PieceworkDialogFragment> {}
  }
}
