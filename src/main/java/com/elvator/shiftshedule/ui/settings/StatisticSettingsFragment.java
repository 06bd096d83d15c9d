package com.elvator.shiftshedule.ui.settings;

import androidx.preference.PreferenceFragmentCompat;

import o0.o_2;

public class StatisticSettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void L() {
        D = true;
        U().setTitle(2131886498);
    }

    @Override
    public final void e0(String str) {
        o_2 preferenceManager = X;
        preferenceManager.f = "PREF";
        preferenceManager.c = null;
        // The same PREF file as the root screen, so values are shared across all settings screens.
        g0(2132082699, str);

    }
}
