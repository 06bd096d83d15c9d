package com.elvator.shiftshedule.ui.statistics;

import core.ExportEventHub;
import core.ViewModelLoader;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;

import java.util.List;

import javax.inject.Inject;

import factory.ViewModelFactory;

import statistics.StatisticsObserver;
import statistics.StatisticsViewModel;

import n.j_2;

import u1.g_2;

import callbacks.AdListener;

import prefs.AppPreferences;

public class StatisticsActivity extends BaseActivity {

  @Inject
  public ViewModelFactory viewModelFactory;

  @Inject
  public AppPreferences prefs;

  @Inject
  public ExportEventHub uiState;

  public StatisticsViewModel viewModel;
  public static final int DEFAULT_INDEX = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme has to be set before setContentView or it does not apply; position 0 picks the
    // original theme, any other value, including the default 1, the Material one.
    if (prefs.a.getInt("pref_main_color_pos", 1) == 0) {
      setTheme(R.style.AppTheme_original);
    } else {
      setTheme(R.style.AppTheme_Material);
    }

    setContentView(R.layout.activity_statistics);

    viewModel = new ViewModelLoader(this, viewModelFactory)
            .i(StatisticsViewModel.class);

    // Ads show unless disabled in preferences; failures while loading are swallowed so the screen
    // still opens.
    if (!prefs.a.getBoolean("pref_disabledADS", false)) {
      try {
        AdView ad_view = findViewById(R.id.adView);
        ad_view.setVisibility(View.VISIBLE);
        g_2 adRequest = new g_2(new j_2(7));
        ad_view.a(adRequest);
        ad_view.setAdListener(new AdListener(this, 5));
      } catch (Exception e) {
      }
    } else {
      findViewById(R.id.adView).setVisibility(View.GONE);
    }

    uiState.a.e(this, new StatisticsObserver(this, 0));
    viewModel.C.e(this, new StatisticsObserver(this, 1));

    // The main fragment is added on every creation, including after recreation.
    FragmentManager fragmentManager = w();
    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
    transaction.h(R.id.main_layout_container, new StatisticsMainFragment());
    // Commits without allowing state loss.
    transaction.e(false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    List<Fragment> listFragment = w().c.r();
    // The fragment at index 0 decides whether the screen closes; an empty fragment list would
    // throw here.
    Fragment temp = listFragment.get(DEFAULT_INDEX);
    // Up and back both finish when the main fragment is showing, otherwise they pop to the
    // previous fragment.
    if (temp instanceof StatisticsMainFragment) {
      finish();
    } else {
      super.onBackPressed();
    }

    return true;
  }

  @Override
  public void onBackPressed() {
    List<Fragment> listFragment = w().c.r();
    Fragment temp = listFragment.get(DEFAULT_INDEX);
    if (temp instanceof StatisticsMainFragment) {
      finish();
    } else {
      super.onBackPressed();
    }
  }

}
