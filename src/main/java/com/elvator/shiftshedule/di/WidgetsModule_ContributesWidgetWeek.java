/*
 * Registers WidgetWeek for Dagger's Android injection. It binds the factory of its own unscoped
 * subcomponent into the injector map under WidgetWeek.class, so an inject call for a WidgetWeek is
 * routed there.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetWeek;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetWeek {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private WidgetsModule_ContributesWidgetWeek() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetWeek.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetWeekSubcomponent.Factory builder);

    @Subcomponent
    public interface WidgetWeekSubcomponent extends
            AndroidInjector<WidgetWeek> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetWeek> {

        }

    }

}
