/*
 * Hooks WidgetService into Dagger's Android injection. A map entry keyed by WidgetService.class
 * points at the factory of the subcomponent declared below.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetService {
    private WidgetsModule_ContributesWidgetService() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface WidgetServiceSubcomponent extends
            AndroidInjector<WidgetService> {

        /**
         * The factory declares no methods beyond AndroidInjector.Factory's create, which receives
         * the service instance to be injected.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetService> {

        }

    }

}
