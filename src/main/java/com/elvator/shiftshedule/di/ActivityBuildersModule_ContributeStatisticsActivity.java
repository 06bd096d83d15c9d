/*
 * Wires StatisticsActivity into Dagger's Android injection. Its factory is bound into the map of
 * injector factories under StatisticsActivity.class. An injection request for that activity finds
 * the factory there and builds a subcomponent from the statistics view-model, fragment and
 * statistics modules.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule;
import com.elvator.shiftshedule.di.statistics.StatisticsModule;
import com.elvator.shiftshedule.di.statistics.StatisticsScope;
import com.elvator.shiftshedule.di.statistics.StatisticsViewModelsModule;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeStatisticsActivity {
    private ActivityBuildersModule_ContributeStatisticsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(StatisticsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StatisticsActivitySubcomponent.Factory builder);

    /**
     * Bindings marked StatisticsScope are held once per subcomponent instance. They are shared by
     * everything injected through the same subcomponent, but not across two of them.
     */
    @StatisticsScope
    @Subcomponent(
            modules = {
                    StatisticsViewModelsModule.class,
                    StatisticsFragmentBuildersModule.class,
                    StatisticsModule.class
            }
    )
    public interface StatisticsActivitySubcomponent extends
            AndroidInjector<StatisticsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StatisticsActivity> {

        }

    }

}
