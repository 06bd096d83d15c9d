/*
 * Lets the user edit a schedule's shift lines and save them, using ScheduleViewModel and the
 * shared GraphAndShift store. onCreate applies the theme from preferences, binds the view model to
 * the layout, and loads or hides the banner ad. It then observes graphs, shifts, and the view
 * model's open-date, open-hours, plus-shift, save-success and schedule-data events, and registers
 * listeners for date and work-hour fragment results. Shift rows are inflated into the shift
 * container by addItemView. The menu either saves through the view model or cancels and finishes.
 */
package com.elvator.shiftshedule.ui.schedule;

import ads.AdListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import com.elvator.shiftshedule.BR;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.ActivityScheduleBinding;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
import com.google.android.gms.ads.AdRequest;

import schedule.ScheduleObserver;
import schedule.ScheduleResultListener;

import java.util.List;

/**
 * Screen for editing a schedule's shifts and saving it; ads show unless turned off in
 * preferences.
 */
public class ScheduleActivity extends DaggerAppCompatActivity {

    public static final int DEFAULT_TAB = 0;
    public List dates;
    public ViewModelProviderFactory viewModelFactory;
    public GraphAndShift graphAndShift;
    public ActivityScheduleBinding binding;
    public ScheduleViewModel viewModel;
    public Preferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored position of 0 picks the original theme; any other value, including the default
        // 1, picks the material theme.
        boolean isTwoShift = prefs.sharedPreferences.getInt("pref_main_color_pos", 1) == 0;
        // setTheme has to run before the layout is inflated, because views read their theme
        // attributes when they are created.
        setTheme(isTwoShift
                ? R.style.AppTheme_original
                : R.style.AppTheme_Material);
        setContentView(R.layout.activity_schedule);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScheduleViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule);
        // Setting the lifecycle owner lets LiveData used in the layout expressions update the
        // views while the activity is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setProgressVisible(true);

        if(!prefs.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.setVisibility(View.VISIBLE);
                binding.adView.loadAd(adRequest);
                binding.adView.setAdListener(new AdListener(this, 3));
            }
            catch (Exception e){
                // ad errors are ignored
            }
        }
        else {
            // With ads disabled, the banner is removed from the layout with GONE, which frees its
            // space.
            binding.adView.setVisibility(View.GONE);
        }

        // Every observer uses the activity as owner, so it stays registered for the activity's
        // whole lifecycle; each one gets this activity and a distinct integer.
        graphAndShift.getGraphs().observe(this, new ScheduleObserver(this, 2));
        graphAndShift.getShifts().observe(this, new ScheduleObserver(this, 3));
        viewModel.getOpenDateEvent().observe(this, new ScheduleObserver(this, 4));
        viewModel.getOpenHoursEvent().observe(this, new ScheduleObserver(this, 6));
        viewModel.getPlusShiftEvent().observe(this, new ScheduleObserver(this, 9));
        viewModel.getSaveSuccess().observe(this, new ScheduleObserver(this, 0));
        viewModel.getScheduleData().observe(this, new ScheduleObserver(this, 1));
        // A result posted under one of these keys reaches its listener once the activity is at
        // least started; a result set while stopped is held and delivered on restart.
        this.getSupportFragmentManager().setFragmentResultListener("dateRequestKey", this, new ScheduleResultListener(this, 0));

        this.getSupportFragmentManager().setFragmentResultListener("workHourRequestKey", this, new ScheduleResultListener(this, 1));
    }

    /**
     * Inflates one shift row and appends it to the container; the keys are the binding's
     * generated variable ids.
     */
    public final void addItemView(ShiftLine item, int order) {
        // Passing true attaches the row to shiftCont at once, so rows appear in call order; order
        // is only bound as the pos variable and does not decide placement.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.shift_line, this.binding.shiftCont, true);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.data, item);
        binding.setVariable(BR.pos, order);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_pick, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than save cancels: the caller receives RESULT_CANCELED and the screen
        // closes.
        if (item.getItemId() == R.id.action_save) {
            // save runs in the background, the result is delivered on the main thread
            viewModel.onClickSave();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        // Always true, so the selection never falls through to the superclass handling.
        return true;
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progressCont.setVisibility(View.VISIBLE);
        } else {
            binding.progressCont.setVisibility(View.GONE);
        }
    }
}
