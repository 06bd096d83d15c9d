/*
 * Lets WidgetProvider receive dependencies through Dagger's Android injection by binding its
 * subcomponent factory into the injector map under WidgetProvider.class.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetProvider {
    private WidgetsModule_ContributesWidgetProvider() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetProvider.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetProviderSubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent from this factory. Because it has no scope, it
     * keeps no instances between injections.
     */
    @Subcomponent
    public interface WidgetProviderSubcomponent extends
            AndroidInjector<WidgetProvider> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetProvider> {

        }

    }

}
