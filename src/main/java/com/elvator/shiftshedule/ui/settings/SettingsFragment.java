/*
 * Shows the main settings list, kept in the shared preferences file named "PREF", and hands the
 * dark-theme switch, the main-colour item and the privacy item to listener classes chosen by
 * number. While the fragment is resumed it listens for preference changes; a change to a
 * first-day, previous-days or dark-theme key refreshes the app widget. Colour preferences open
 * through showColorDialog, which WidgetsSettingsFragment also uses. Setting pendingRefresh makes
 * the next onResume rebuild the whole list.
 */
package com.elvator.shiftshedule.ui.settings;

import com.elvator.shiftshedule.R;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import callbacks.ClickListener;

import dialogs.DialogRequestListener;

import java.util.Objects;

import listeners.PreferenceChangeHandler;

import androidx.preference.PreferenceManager;

import com.elvator.shiftshedule.util.Converter;
import com.rarepebble.colorpicker.ColorPreference;
import com.rarepebble.colorpicker.ColorPreferenceFragment;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * When true, the next onResume rebuilds the preferences once and sets this back to false.
     */
    public boolean pendingRefresh;

    @Override
    public final void onPause() {
        // Removal here pairs with registration in onResume, so changes made while the screen is
        // hidden don't refresh the widget from this fragment.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.settings_screen_title);
        if (pendingRefresh) {
            pendingRefresh = false;
            // A null root key inflates the XML from its root and replaces the current screen, so
            // summaries such as the colour name are read again.
            onCreatePreferences(null, null);
        }
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // The file name has to be set before the XML is inflated; otherwise the preferences would
        // bind to the default file instead of "PREF".
        preferenceManager.setSharedPreferencesName("PREF");
        setPreferencesFromResource(R.xml.settings_preferences, str);

        SharedPreferences pref = getPreferenceManager().getSharedPreferences();
        SwitchPreference darkTheme = findPreference("pref_dark_theme");
        if (darkTheme != null) {
            darkTheme.setOnPreferenceChangeListener(new PreferenceChangeHandler(1));
        }
        Preference color = findPreference("pref_main_color");
        // The summary is the c_array entry at the stored position; with nothing stored, position 1
        // gives the second entry.
        int colorPos = pref.getInt("pref_main_color_pos", 1);
        Objects.requireNonNull(color).setSummary(getResources().getStringArray(R.array.c_array)[colorPos]);
        color.setOnPreferenceClickListener(new ClickListener(this, 5, pref));
        Preference privacy = findPreference("pref_privacy");
        privacy.setOnPreferenceClickListener(new DialogRequestListener(this, 13));
    }

    /** A colour preference opens its colour dialog; other dialog preferences open as usual. */
    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        if (!showColorDialog(this, preference)) {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    /** Opens the colour dialog of a colour preference of the owner; false for any other preference. */
    static boolean showColorDialog(PreferenceFragmentCompat owner, Preference preference) {
        if (!(preference instanceof ColorPreference)) {
            return false;
        }
        ColorPreferenceFragment dialog = ColorPreferenceFragment.newInstance(preference.getKey());
        dialog.setTargetFragment(owner, 0);
        dialog.show(owner.getParentFragmentManager(), "ColorPreferenceFragment");
        // Returning true keeps onDisplayPreferenceDialog from also opening the default dialog for
        // the same preference.
        return true;
    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key, the main colour included, leave the widget alone.
        if (key.equals("pref_first_day_week") ||
                key.equals("pref_first_day_month") ||
                key.equals("pref_show_previous_days") ||
                key.equals("pref_dark_theme")) {
            Converter.updateWidget(getContext());
        }
    }
}
