/*
 * Builds AlarmViewModel instances on demand. Each get call makes a fresh view model with its
 * no-argument constructor. It then writes the preferences and application fields through
 * AlarmViewModel_MembersInjector, so the returned instance has both set. create builds the
 * factory, and newInstance returns a bare view model with neither field set.
 */
package com.elvator.shiftshedule.ui.alarm;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
    private final Provider<Preferences> spProvider;
    private final Provider<Application> applicationProvider;

    public AlarmViewModel_Factory(Provider<Preferences> spProvider, Provider<Application> applicationProvider) {
        this.spProvider = spProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AlarmViewModel get() {
        // The fields are written only after construction, which is why AlarmViewModel cannot use
        // them in its constructor.
        AlarmViewModel instance = newInstance();
        AlarmViewModel_MembersInjector.injectSp(instance, spProvider.get());
        AlarmViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AlarmViewModel_Factory create(Provider<Preferences> spProvider, Provider<Application> applicationProvider) {
        return new AlarmViewModel_Factory(spProvider, applicationProvider);
    }

    public static AlarmViewModel newInstance() {
        return new AlarmViewModel();
    }
}
