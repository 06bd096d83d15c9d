/*
 * Registers WidgetReceiver for Dagger's Android injection by binding its subcomponent factory into
 * the class-keyed map of injector factories.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWidgetReceiver {
    private ActivityBuildersModule_ContributeWidgetReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(WidgetReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WidgetReceiverSubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules and no scope, so a receiver is injected only from
     * bindings visible in the enclosing component.
     */
    @Subcomponent
    public interface WidgetReceiverSubcomponent extends
            AndroidInjector<WidgetReceiver> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WidgetReceiver> {

        }

    }

}
