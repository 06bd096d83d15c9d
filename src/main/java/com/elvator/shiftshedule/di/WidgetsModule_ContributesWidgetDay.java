/*
 * Connects WidgetDay to Dagger's Android injection by mapping WidgetDay.class to the factory of
 * the subcomponent declared here. An inject request for a WidgetDay resolves through that map
 * entry.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetDay;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetDay {
    /**
     * The private constructor is there because the module is abstract and used only for its
     * binding declarations.
     */
    private WidgetsModule_ContributesWidgetDay() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetDay.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetDaySubcomponent.Factory builder);

    @Subcomponent
    public interface WidgetDaySubcomponent extends
            AndroidInjector<WidgetDay> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetDay> {

        }

    }

}
