/*
 * Produces AlarmService instances. get creates one with the no-argument constructor, then sets the
 * schedule repository and the preferences through AlarmService_MembersInjector's static helpers.
 * The preferences end up in the service's field named settings. newInstance returns a service with
 * neither field set.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmService_Factory implements Factory<AlarmService> {
    private final Provider<ScheduleRepository> repoProvider;
    private final Provider<Preferences> spProvider;

    public AlarmService_Factory(Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
        this.repoProvider = repoProvider;
        this.spProvider = spProvider;
    }

    @Override
    public AlarmService get() {
        AlarmService instance = newInstance();
        // Both fields are set before get returns, so callers never receive a half-filled service
        // from here.
        AlarmService_MembersInjector.injectRepo(instance, repoProvider.get());
        AlarmService_MembersInjector.injectSp(instance, spProvider.get());
        return instance;
    }

    public static AlarmService_Factory create(Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
        return new AlarmService_Factory(repoProvider, spProvider);
    }

    public static AlarmService newInstance() {
        return new AlarmService();
    }
}
