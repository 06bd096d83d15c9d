package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentBuildersModule_ContributeColorListDialogFragment.ColorListDialogFragmentSubcomponent.class)
public abstract class SettingsFragmentBuildersModule_ContributeColorListDialogFragment {
  private SettingsFragmentBuildersModule_ContributeColorListDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ColorListDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ColorListDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ColorListDialogFragmentSubcomponent extends AndroidInjector<ColorListDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ColorListDialogFragment> {}
  }
}
