package com.elvator.shiftshedule.ui.export;

import I3.U_2;

import L3.AdListener;

import O1.c_2;

import Q3.ExportObserver;
import Q3.ExportViewModel;
import Q3.InterstitialLoadListener;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.K_2;

import b6.BaseActivity;

import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import k0.ViewModelFactory;

import n.j_2;

import u1.g_2;

import y3.AppPreferences;

/**
 * Export screen host: applies the colour theme, shows or hides ads, and places ExportMainFragment
 * into the container.
 */
public class ExportActivity extends BaseActivity {
    public ViewModelFactory viewModelFactory;
    public ExportViewModel viewModel;

    public RewardedAdLoader rewardedAdLoader;

    public AppPreferences preferences;

    public static final int DEFAULT_VALUE = 0;
    public c_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = preferences.sharedPreferences.getInt("pref_main_color_pos", 1);
        // A stored colour position of 0 selects the first theme; any other value, including the
        // default 1, selects the second. setTheme must run before setContentView to take effect.
        setTheme(theme == DEFAULT_VALUE ? 2131951630 : 2131951625);
        setContentView(R.layout.activity_export2);

        viewModel = new U_2(this, viewModelFactory).i(ExportViewModel.class);

        // Ads are shown unless "pref_disabledADS" is true; a missing key counts as ads enabled.
        boolean isDisabled = preferences.sharedPreferences.getBoolean("pref_disabledADS", false);
        if (!isDisabled) {
            // Any exception while setting up ads is logged and swallowed, so ad failures never
            // stop the screen from opening.
            try {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.VISIBLE);
                g_2 adRequest = new g_2(new j_2(7));
                mAdView.a(adRequest);
                mAdView.setAdListener(new AdListener(this, 1));
                InterstitialLoadListener adLoadListener = new InterstitialLoadListener(this);
                c_2.load(this, getString(R.string.inter_ad_id2), new g_2(new j_2(7)), adLoadListener);

            } catch (Exception e) {
                Log.d("ExportActivity", "onCreate: ads exception");
            }

        } else {
            View adView = findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
        }

        // Both observers are tied to this activity's lifecycle, so they stop receiving events once
        // it is destroyed.
        viewModel.exitEvent.e(this, new ExportObserver(this, 0));
        viewModel.toastEvent.e(this, new ExportObserver(this, 1));

        K_2 fragmentManager = w();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(R.id.container, new ExportMainFragment());
        // The transaction commits without allowing state loss.
        transaction.e(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled; every item still returns true, marking it as consumed.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            // An interstitial load is started after the back navigation has been requested.
            InterstitialLoadListener adLoadListener = new InterstitialLoadListener(this);
            c_2.load(this, getString(R.string.inter_ad_id2), new g_2(new j_2(7)), adLoadListener);
        }
        return true;
    }
}
