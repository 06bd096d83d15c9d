/*
 * Sets the two injectable fields of an existing AlarmViewModel, the preferences and the
 * application, from providers. injectMembers takes one value from each provider per call. The
 * static helpers assign one field each, and AlarmViewModel_Factory calls them too, so both paths
 * fill the fields the same way.
 */
package com.elvator.shiftshedule.ui.alarm;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmViewModel_MembersInjector implements MembersInjector<AlarmViewModel> {

    private final Provider<Preferences> spProvider;
    private final Provider<Application> applicationProvider;

    public AlarmViewModel_MembersInjector(Provider<Preferences> spProvider, Provider<Application> applicationProvider) {
        this.spProvider = spProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AlarmViewModel> create(Provider<Preferences> spProvider, Provider<Application> applicationProvider) {
        return new AlarmViewModel_MembersInjector(spProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AlarmViewModel instance) {
        injectSp(instance, spProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct assignment requires AlarmViewModel.sp to be visible to this package.
     */
    public static void injectSp(AlarmViewModel instance, Preferences sp) {
        instance.sp = sp;
    }

    /**
     * Same for the application field, which the view model passes to MediaPlayer and
     * RingtoneManager.
     */
    public static void injectApplication(AlarmViewModel instance, Application application) {
        instance.application = application;
    }
}
