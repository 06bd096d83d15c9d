package com.elvator.shiftshedule.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

public class StatisticSettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(2131886498);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        PreferenceManager preferenceManager = getPreferenceManager();
        preferenceManager.setSharedPreferencesName("PREF");
        // The same PREF file as the root screen, so values are shared across all settings screens.
        setPreferencesFromResource(2132082699, str);

    }
}
