/*
 * Registers WidgetMonth with Dagger's Android injection. Its subcomponent factory is stored in the
 * class-keyed injector map, so injecting a WidgetMonth creates a new subcomponent and fills the
 * object's @Inject members.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetMonth;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.class)
public abstract class WidgetsModule_ContributesWidgetMonth {
    private WidgetsModule_ContributesWidgetMonth() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetMonth.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetMonthSubcomponent.Factory builder);

    /**
     * No modules or scope are declared, so the subcomponent supplies only bindings from its parent
     * graph.
     */
    @Subcomponent
    public interface WidgetMonthSubcomponent extends
            AndroidInjector<WidgetMonth> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetMonth> {

        }

    }

}
