package com.elvator.shiftshedule.ui.settings;

import ads.AdEventListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r_2;
import androidx.preference.ListPreferenceDialogFragmentCompat;

import base.BaseActivity;

import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.rarepebble.colorpicker.ColorPreferenceFragment;

import java.util.List;
import java.util.Objects;

import o0.j_2;

import storage.AppPreferences;

import u1.g_2;

public class SettingsActivity extends BaseActivity implements j_2 {
    public AppPreferences prefs;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void onBackPressed() {
        // The fragment at index 0 is the root screen: leaving from it closes the activity, and
        // from a nested screen the normal back handling pops to the previous one.
        if (w().c.r().get(DEFAULT_INDEX) instanceof SettingsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mainColorPos = prefs.sharedPreferences.getInt("pref_main_color_pos", 1);
        // The theme has to be set before setContentView and before super.onCreate inflates
        // anything from it. Colour position 0 picks one theme and any other stored value picks the
        // second.
        setTheme(mainColorPos == 0 ? 2131951630 : 2131951625);

        // After a recreate, restored list and colour dialogs are dismissed without state loss so
        // they don't come back on top of the freshly added root fragment.
        if (savedInstanceState != null) {
            List<r_2> list = w().c.r();
            for (r_2 f : list) {
                if (f instanceof ListPreferenceDialogFragmentCompat) {
                    ((ListPreferenceDialogFragmentCompat) f).d0(false, false);
                } else if (f instanceof ColorPreferenceFragment) {
                    ((ColorPreferenceFragment) f).d0(false, false);
                }
            }
        }

        setContentView(2131558436);

        AdView adView = findViewById(R.id.ad_view_settings);
        // Ads are shown unless the disabled flag is set. Any exception while building the request
        // is swallowed, so an ad failure never stops the screen from opening.
        if (!prefs.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            try {
                adView.setVisibility(View.VISIBLE);
                n.j_2 requestBuilder = new n.j_2(7);
                g_2 adRequest = new g_2(requestBuilder);
                adView.a(adRequest);
                adView.setAdListener(new AdEventListener(this, 4));
            } catch (Exception e) {

            }
        } else {
            adView.setVisibility(View.GONE);
        }

        Objects.requireNonNull(z()).a0();
        z().Z(true);
        // The root fragment is added with replace on every create, including after a restore.
        a_2 transaction = new a_2(w());
        transaction.h(R.id.settings_container, new SettingsFragment());
        transaction.e(false);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar Up button follows the same rule as onBackPressed.
        if (w().c.r().get(DEFAULT_INDEX) instanceof SettingsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
        return true;
    }
}
