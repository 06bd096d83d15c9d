/*
 * Shows the statistics settings from their XML resource, stored in the "PREF" shared preferences
 * file, and sets the activity title each time the fragment resumes.
 */
package com.elvator.shiftshedule.ui.settings;

import com.elvator.shiftshedule.R;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

public class StatisticSettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.statistics_data);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // This is set before inflation so the values land in the same file as the other settings
        // screens.
        preferenceManager.setSharedPreferencesName("PREF");
        setPreferencesFromResource(R.xml.statistics_settings, str);

    }
}
