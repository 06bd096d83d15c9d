package com.elvator.shiftshedule.ui.settings;

import android.content.SharedPreferences;

import androidx.preference.PreferenceFragmentCompat;

import o0.o_2;

import theme.ThemeHelper;

/**
 * Widget appearance settings. Changing them refreshes through ThemeHelper while the screen is
 * resumed.
 */
public class WidgetsSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void K() {
        X.c().unregisterOnSharedPreferenceChangeListener(this);
        D = true;
    }

    @Override
    public final void L() {
        D = true;
        U().setTitle(2131886530);
        X.c().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void e0(String str) {

        o_2 preferenceManager = X;
        preferenceManager.f = "PREF";
        preferenceManager.c = null;
        g0(2132082705, str);

    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only changes to widget appearance keys trigger a refresh.
        if (key.equals("pref_widget_alpha") ||
                key.equals("pref_widget_shift_name") ||
                key.equals("pref_widget_show_graph_name")
        ) {
            ThemeHelper.refresh(p());
        }
    }
}
