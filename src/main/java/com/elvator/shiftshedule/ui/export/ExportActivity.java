/*
 * Hosts the export screen. It picks the theme from the saved color position and shows or hides the
 * banner according to the ad-free preference; when ads are allowed it also preloads an
 * interstitial. On first creation it places ExportMainFragment in the container. The
 * activity-scoped ExportViewModel is the same instance the export fragments get through
 * requireActivity(), and its overview-open and rewarded-ad events go to ExportObserver instances
 * built with this activity and the codes 0 and 1. The toolbar home button goes back and then
 * starts another interstitial load.
 */
package com.elvator.shiftshedule.ui.export;

import androidx.lifecycle.ViewModelProvider;

import ads.AdListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import export.ExportObserver;
import export.InterstitialLoadListener;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.Preferences;

public class ExportActivity extends DaggerAppCompatActivity {
    /**
     * Read in onCreate right after super.onCreate, together with preferences, so both must be set
     * by then.
     */
    public ViewModelProviderFactory viewModelFactory;
    public ExportViewModel viewModel;

    public RewardedAdLoader rewardedAdLoader;

    public Preferences preferences;

    /**
     * The color position that selects the original theme; every other stored value, including the
     * default 1, selects the Material theme.
     */
    public static final int DEFAULT_VALUE = 0;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses it.
        int theme = preferences.sharedPreferences.getInt("pref_main_color_pos", 1);
        setTheme(theme == DEFAULT_VALUE ? R.style.AppTheme_original : R.style.AppTheme_Material);
        setContentView(R.layout.activity_export2);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ExportViewModel.class);

        // When ads are allowed, any exception from the banner or interstitial setup is only
        // logged, so the screen still opens without ads.
        boolean isDisabled = preferences.sharedPreferences.getBoolean("pref_disabledADS", false);
        if (!isDisabled) {
            try {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener(this, 1));
                InterstitialLoadListener adLoadListener = new InterstitialLoadListener(this);
                // The load result goes to InterstitialLoadListener, which holds this activity.
                InterstitialAd.load(this, getString(R.string.inter_ad_id2), new AdRequest.Builder().build(), adLoadListener);

            } catch (Exception e) {
                Log.d("ExportActivity", "onCreate: ads exception");
            }

        } else {
            View adView = findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
        }

        viewModel.getOverviewOpenEvent().observe(this, new ExportObserver(this, 0));
        viewModel.getShowRewardedAdEvent().observe(this, new ExportObserver(this, 1));

        // The main fragment is added on first creation only; after recreation the restored fragments stay.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.container, new ExportMainFragment()).commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back is handled before the new interstitial load starts. The method returns true for
            // every item, so no item reaches the default handling.
            super.onBackPressed();
            InterstitialLoadListener adLoadListener = new InterstitialLoadListener(this);
            InterstitialAd.load(this, getString(R.string.inter_ad_id2), new AdRequest.Builder().build(), adLoadListener);
        }
        return true;
    }
}
