/*
 * Shows the widget settings, kept in the "PREF" shared preferences file, and refreshes the app
 * widget when its alpha, shift-name or graph-name setting changes. The change listener is
 * registered in onResume and removed in onPause, so only edits made while the screen is shown
 * trigger a refresh. Colour preferences open through SettingsFragment.showColorDialog.
 */
package com.elvator.shiftshedule.ui.settings;

import com.elvator.shiftshedule.R;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.elvator.shiftshedule.util.Converter;

public class WidgetsSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.settings_widgets_title);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {

        PreferenceManager preferenceManager = getPreferenceManager();
        // This uses the same file name as SettingsFragment, so the widget values sit beside the
        // main settings in shared_prefs/PREF.xml.
        preferenceManager.setSharedPreferencesName("PREF");
        setPreferencesFromResource(R.xml.widgets_settings, str);

    }

    /** A colour preference opens its colour dialog; other dialog preferences open as usual. */
    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        if (!SettingsFragment.showColorDialog(this, preference)) {
            super.onDisplayPreferenceDialog(preference);
        }
    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_widget_alpha") ||
                key.equals("pref_widget_shift_name") ||
                key.equals("pref_widget_show_graph_name")
        ) {
            // The context is read when the change arrives, which happens only between onResume and
            // onPause.
            Converter.updateWidget(getContext());
        }
    }
}
