/*
 * Registers WidgetCompare for Dagger's Android injection. The binding below puts this
 * subcomponent's factory into the map of injector factories under WidgetCompare.class, so
 * injecting a WidgetCompare builds a subcomponent from that factory.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetCompare;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetCompare {
    private WidgetsModule_ContributesWidgetCompare() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetCompare.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetCompareSubcomponent.Factory builder);

    /**
     * Being unscoped and module-free, the subcomponent injects only bindings it inherits.
     */
    @Subcomponent
    public interface WidgetCompareSubcomponent extends
            AndroidInjector<WidgetCompare> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetCompare> {

        }

    }

}
