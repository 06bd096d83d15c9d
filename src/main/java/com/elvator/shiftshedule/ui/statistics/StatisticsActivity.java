/*
 * Hosts the statistics screens. It applies the chosen theme, shows or hides a banner ad according
 * to a preference, and creates the activity-scoped StatisticsViewModel that its fragments share.
 * On first launch it puts StatisticsMainFragment into the container. Graph data and the
 * salary-settings open event are observed through StatisticsObserver. Both back paths, the system
 * back and any options item, finish the activity when the main fragment is showing and pop the
 * back stack otherwise.
 */
package com.elvator.shiftshedule.ui.statistics;

import com.elvator.shiftshedule.persistence.GraphAndShift;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;

import java.util.List;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import statistics.StatisticsObserver;

import ads.AdListener;

import com.elvator.shiftshedule.Preferences;

public class StatisticsActivity extends DaggerAppCompatActivity {

  @Inject
  public ViewModelProviderFactory viewModelFactory;

  @Inject
  public Preferences prefs;

  @Inject
  public GraphAndShift graphAndShift;

  public StatisticsViewModel viewModel;
  public static final int DEFAULT_INDEX = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme is set before setContentView so the inflated layout uses it. A stored position of
    // 0 picks the original theme; any other value, or the default 1 when unset, picks the Material
    // one.
    if (prefs.getInt("pref_main_color_pos", 1) == 0) {
      setTheme(R.style.AppTheme_original);
    } else {
      setTheme(R.style.AppTheme_Material);
    }

    setContentView(R.layout.activity_statistics);

    viewModel = new ViewModelProvider(this, viewModelFactory)
            .get(StatisticsViewModel.class);

    // Ads are on unless pref_disabledADS is true. Any exception while setting up the banner is
    // caught, so the screen still opens without the ad.
    if (!prefs.getBoolean("pref_disabledADS", false)) {
      try {
        AdView ad_view = findViewById(R.id.adView);
        ad_view.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_view.loadAd(adRequest);
        ad_view.setAdListener(new AdListener(this, 5));
      } catch (Exception e) {
      }
    } else {
      findViewById(R.id.adView).setVisibility(View.GONE);
    }

    graphAndShift.getGraphs().observe(this, new StatisticsObserver(this, 0));
    viewModel.getSalarySettingsOpenEvent().observe(this, new StatisticsObserver(this, 1));

    // The main fragment is added on first creation only; after recreation the restored fragments stay.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      fragmentManager.beginTransaction().replace(R.id.main_layout_container, new StatisticsMainFragment()).commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    List<Fragment> listFragment = getSupportFragmentManager().getFragments();
    // Index 0 of the manager's fragment list is taken as the fragment on screen.
    Fragment temp = listFragment.get(DEFAULT_INDEX);
    if (temp instanceof StatisticsMainFragment) {
      finish();
    } else {
      super.onBackPressed();
    }

    return true;
  }

  @Override
  public void onBackPressed() {
    List<Fragment> listFragment = getSupportFragmentManager().getFragments();
    Fragment temp = listFragment.get(DEFAULT_INDEX);
    if (temp instanceof StatisticsMainFragment) {
      finish();
    } else {
      super.onBackPressed();
    }
  }

}
