/*
 * Provides the application-wide Preferences, ScheduleRepository and GraphAndShift, each created
 * once per component because of @Singleton. The Application bound in AppComponent's builder feeds
 * the first two, and the single repository feeds GraphAndShift.
 */
package com.elvator.shiftshedule.di;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Singleton
    @Provides
    static Preferences providePreferences(Application application) {
        return new Preferences(application);
    }

    @Singleton
    @Provides
    static ScheduleRepository provideScheduleRepository(Application application) {
        return new ScheduleRepository(application);
    }

    @Singleton
    @Provides
    static GraphAndShift provideGraphShift(ScheduleRepository repository) {
        return new GraphAndShift(repository);
    }

}
