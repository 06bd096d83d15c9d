package com.elvator.shiftshedule.ui.settings;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import callbacks.ClickListener;

import dialogs.DialogRequestListener;

import java.util.Objects;

import listeners.PreferenceChangeHandler;

import o0.o_2;

import theme.ThemeHelper;

/**
 * Root settings screen. It reloads itself when flagged and, while resumed, refreshes the theme on
 * changes to display-related keys.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    public boolean pendingRefresh;

    @Override
    public final void K() {
        // The listener is registered only between resume and pause, so changes made while paused
        // are not seen here.
        X.c().unregisterOnSharedPreferenceChangeListener(this);
        D = true;
    }

    @Override
    public final void L() {
        D = true;
        U().setTitle(2131886474);
        // When pendingRefresh is set, the preference XML is re-added on resume so that summaries
        // pick up values changed elsewhere.
        if (pendingRefresh) {
            g0(2132082688, null);
        }
        X.c().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void e0(String str) {
        o_2 preferenceManager = X;
        // All preferences read and write the shared file named PREF, the same file that
        // backupToDrive uploads as PREF.xml.
        preferenceManager.f = "PREF";
        preferenceManager.c = null;
        g0(2132082688, str);

        SharedPreferences pref = X.c();
        SwitchPreference darkTheme = (SwitchPreference) (X != null && X.g != null ? X.g.D("pref_dark_theme") : null);
        if (darkTheme != null) {
            darkTheme.f = new PreferenceChangeHandler(1);
        }
        Preference color = X != null && X.g != null ? X.g.D("pref_main_color") : null;
        int colorPos = pref.getInt("pref_main_color_pos", 1);
        // The stored colour position indexes the string array directly, so it must stay within the
        // array's bounds. The default of 1 selects the second entry.
        Objects.requireNonNull(color).z(s().getStringArray(2130903046)[colorPos]);
        color.g_3 = new ClickListener(this, 5, pref);
        Preference privacy = X != null && X.g != null ? X.g.D("pref_privacy") : null;
        privacy.g_3 = new DialogRequestListener(this, 13);
    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only these keys affect the rendered calendar or theme. Other changes never trigger a
        // refresh.
        if (key.equals("pref_first_day_week") ||
                key.equals("pref_first_day_month") ||
                key.equals("pref_show_previous_days") ||
                key.equals("pref_dark_theme")) {
            ThemeHelper.refresh(p());
        }
    }
}
