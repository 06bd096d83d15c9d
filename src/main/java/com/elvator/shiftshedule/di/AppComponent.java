/*
 * Defines the root Dagger graph for the application. It combines the support injection, activity
 * builder, app, view-model factory and widget modules, and it injects BaseApplication.
 */
package com.elvator.shiftshedule.di;

import android.app.Application;

import com.elvator.shiftshedule.BaseApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ActivityBuildersModule.class,
                AppModule.class,
                ViewModelFactoryModule.class,
                WidgetsModule.class
        }
)
public interface AppComponent extends AndroidInjector<BaseApplication> {

    @Component.Builder
    interface Builder {

        AppComponent build();

        /**
         * The Application passed here becomes a binding that AppModule's providers receive, and
         * build() fails if it was never set.
         */
        @BindsInstance
        Builder application(Application application);

    }

}
