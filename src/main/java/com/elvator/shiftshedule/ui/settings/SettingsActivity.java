/*
 * Hosts the settings screens in a single container. onCreate picks the theme from the stored
 * main-colour position and dismisses list and colour dialogs restored from a saved state. It then
 * shows a banner ad unless ads are turned off, and places a new SettingsFragment in the container.
 * The back key and the up button follow one rule: when the first fragment is SettingsFragment the
 * activity finishes; otherwise the superclass back handling runs, which leaves a nested settings
 * screen.
 */
package com.elvator.shiftshedule.ui.settings;

import ads.AdListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreferenceDialogFragmentCompat;

import dagger.android.support.DaggerAppCompatActivity;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.rarepebble.colorpicker.ColorPreferenceFragment;

import java.util.List;
import java.util.Objects;

public class SettingsActivity extends DaggerAppCompatActivity {
    public Preferences prefs;
    public GraphAndShift graphAndShift;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void onBackPressed() {
        // Index 0 of the fragment list is taken as the screen on show, so a nested screen goes
        // back to its parent instead of closing the activity.
        if (getSupportFragmentManager().getFragments().get(DEFAULT_INDEX) instanceof SettingsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mainColorPos = prefs.sharedPreferences.getInt("pref_main_color_pos", 1);
        // The theme has to be set before setContentView inflates the layout; position 0 picks the
        // original theme, and any other value, the default 1 included, picks Material.
        setTheme(mainColorPos == 0 ? R.style.AppTheme_original : R.style.AppTheme_Material);

        // Restored dialogs are dismissed because the container gets a fresh SettingsFragment
        // below; the state-loss variant is used because the state may already be saved.
        if (savedInstanceState != null) {
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment f : list) {
                if (f instanceof ListPreferenceDialogFragmentCompat) {
                    ((ListPreferenceDialogFragmentCompat) f).dismissAllowingStateLoss();
                } else if (f instanceof ColorPreferenceFragment) {
                    ((ColorPreferenceFragment) f).dismissAllowingStateLoss();
                }
            }
        }

        setContentView(R.layout.activity_settings);

        AdView adView = findViewById(R.id.ad_view_settings);
        // Any exception thrown while setting up or loading the ad is ignored, and the view stays
        // visible.
        if (!prefs.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            try {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener(this, 4));
            } catch (Exception e) {

            }
        } else {
            adView.setVisibility(View.GONE);
        }

        // requireNonNull fails at once if the theme gives the activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, new SettingsFragment())
                .commit();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button follows the same rule as onBackPressed and always reports the item as
        // handled.
        if (getSupportFragmentManager().getFragments().get(DEFAULT_INDEX) instanceof SettingsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
        return true;
    }
}
