/*
 * Sets the schedule repository and the preferences on an AlarmService that already exists.
 * injectMembers takes one value from each provider per call, repository first. The static helpers
 * write one field each and are shared with AlarmService_Factory. The providers' names differ from
 * the target fields: repo fills repository and sp fills settings.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmService_MembersInjector implements MembersInjector<AlarmService> {
    private final Provider<ScheduleRepository> repoProvider;
    private final Provider<Preferences> spProvider;

    public AlarmService_MembersInjector(Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
        this.repoProvider = repoProvider;
        this.spProvider = spProvider;
    }

    public static MembersInjector<AlarmService> create(Provider<ScheduleRepository> repoProvider, Provider<Preferences> spProvider) {
        return new AlarmService_MembersInjector(repoProvider, spProvider);
    }

    @Override
    public void injectMembers(AlarmService instance) {
        injectRepo(instance, repoProvider.get());
        injectSp(instance, spProvider.get());
    }

    public static void injectRepo(AlarmService instance, ScheduleRepository repo) {
        // Direct assignment, so AlarmService.repository must be visible to this package.
        instance.repository = repo;
    }

    public static void injectSp(AlarmService instance, Preferences sp) {
        // The preferences go into the field named settings, not sp, and it also has to stay
        // visible to this package.
        instance.settings = sp;
    }
}
