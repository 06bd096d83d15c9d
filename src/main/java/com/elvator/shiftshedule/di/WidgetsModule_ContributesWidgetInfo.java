/*
 * Makes WidgetInfo injectable through Dagger's Android support. The subcomponent factory is bound
 * into the multibound map keyed by WidgetInfo.class, and the injector is fetched from there.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetInfo;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetInfo {
    private WidgetsModule_ContributesWidgetInfo() {}

    /**
     * The map entry simply points at the subcomponent's factory. A second entry with the
     * WidgetInfo.class key in the same map would fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(WidgetInfo.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetInfoSubcomponent.Factory builder);

    @Subcomponent
    public interface WidgetInfoSubcomponent extends
            AndroidInjector<WidgetInfo> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetInfo> {

        }

    }

}
