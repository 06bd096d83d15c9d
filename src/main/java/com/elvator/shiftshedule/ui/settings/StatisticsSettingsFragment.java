/*
 * Settings screen that shows the statistics_settings preference XML, backed by the shared
 * preferences file named PREF, and sets the host activity's title each time it resumes.
 */
package com.elvator.shiftshedule.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.elvator.shiftshedule.R;

import java.util.Objects;

public class StatisticsSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must come before setPreferencesFromResource so that the inflated preferences read
        // and write PREF instead of the default preferences file.
        getPreferenceManager().setSharedPreferencesName("PREF");
        setPreferencesFromResource(R.xml.statistics_settings, rootKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if the fragment has no activity when it resumes.
        Objects.requireNonNull(getActivity()).setTitle(R.string.statistics_data);
    }
}
