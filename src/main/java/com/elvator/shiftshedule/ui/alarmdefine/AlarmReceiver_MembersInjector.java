/*
 * Fills the preferences field of an AlarmReceiver that already exists, taking the value from the
 * provider each time injectMembers runs.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Preferences into an AlarmReceiver that already exists.
 */
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
    private final Provider<Preferences> preferencesProvider;

    public AlarmReceiver_MembersInjector(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<AlarmReceiver> create(Provider<Preferences> preferencesProvider) {
        return new AlarmReceiver_MembersInjector(preferencesProvider);
    }

    @Override
    public void injectMembers(AlarmReceiver instance) {
        // The provider is asked on every injection, so whether receivers share one Preferences
        // depends on the provider's scope.
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectPreferences(AlarmReceiver instance, Preferences preferences) {
        // Writes the field directly, so the field must be visible to this class.
        instance.preferences = preferences;
    }
}
