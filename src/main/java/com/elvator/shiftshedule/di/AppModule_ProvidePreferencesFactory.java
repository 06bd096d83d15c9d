/*
 * Adapts AppModule.providePreferences to Dagger's Factory interface. get() takes the Application
 * from its provider and hands it to the module method.
 */
package com.elvator.shiftshedule.di;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
    private final Provider<Application> applicationProvider;

    public AppModule_ProvidePreferencesFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Preferences get() {
        return providePreferences(applicationProvider.get());
    }

    public static AppModule_ProvidePreferencesFactory create(
            Provider<Application> applicationProvider) {
        return new AppModule_ProvidePreferencesFactory(applicationProvider);
    }

    /**
     * Wraps the module call in checkNotNull, so a null Preferences fails with a
     * NullPointerException carrying the message instead of reaching injected fields.
     */
    public static Preferences providePreferences(Application application) {
        return Preconditions.checkNotNull(AppModule.providePreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
