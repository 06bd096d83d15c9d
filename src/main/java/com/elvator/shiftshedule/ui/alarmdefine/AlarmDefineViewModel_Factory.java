/*
 * Each get call creates an AlarmDefineViewModel by passing a fresh preferences value to its
 * constructor, so no field injection follows. newInstance builds one from a given preferences
 * object.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDefineViewModel_Factory implements Factory<AlarmDefineViewModel> {
    private final Provider<Preferences> spProvider;

    public AlarmDefineViewModel_Factory(Provider<Preferences> spProvider) {
        this.spProvider = spProvider;
    }

    @Override
    public AlarmDefineViewModel get() {
        // The provider is queried on every call, so each view model gets whatever value it returns
        // then.
        return newInstance(spProvider.get());
    }

    public static AlarmDefineViewModel_Factory create(Provider<Preferences> spProvider) {
        return new AlarmDefineViewModel_Factory(spProvider);
    }

    public static AlarmDefineViewModel newInstance(Preferences sp) {
        return new AlarmDefineViewModel(sp);
    }
}
