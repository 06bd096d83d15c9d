/*
 * Wires SettingsActivity into Dagger's Android injection. A subcomponent holding the settings
 * fragment, settings and view-model modules is declared here, and its factory is bound into the
 * map of injector factories keyed by the activity's class. Injecting the activity looks up that
 * factory and builds a new subcomponent for it.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule;
import com.elvator.shiftshedule.di.settings.SettingsModule;
import com.elvator.shiftshedule.di.settings.SettingsScope;
import com.elvator.shiftshedule.di.settings.SettingsViewModelsModule;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSettingsActivity {
    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * abstract binding and nested declarations.
     */
    private ActivityBuildersModule_ContributeSettingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsActivitySubcomponent.Factory builder);

    @SettingsScope
    @Subcomponent(
            modules = {
                    SettingsFragmentBuildersModule.class,
                    SettingsModule.class,
                    SettingsViewModelsModule.class
            }
    )
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SettingsActivity> {

        }
    }

}
