/*
 * Adapts AppModule.provideScheduleRepository to Dagger's Factory interface. Each get() call asks
 * the provider for the Application and builds the repository through the module method.
 */
package com.elvator.shiftshedule.di;

import android.app.Application;

import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScheduleRepositoryFactory implements Factory<ScheduleRepository> {
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideScheduleRepositoryFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ScheduleRepository get() {
        return provideScheduleRepository(applicationProvider.get());
    }

    /**
     * Static creation helper that only stores the provider, so no Application is requested until
     * get() runs.
     */
    public static AppModule_ProvideScheduleRepositoryFactory create(
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideScheduleRepositoryFactory(applicationProvider);
    }

    /**
     * A null result from the module method triggers a NullPointerException with the given message.
     */
    public static ScheduleRepository provideScheduleRepository(Application application) {
        return Preconditions.checkNotNull(AppModule.provideScheduleRepository(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
