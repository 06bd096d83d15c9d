package com.elvator.shiftshedule.ui.schedule;

import scheduler.Schedulers;

import model.ExportParams;
import model.ShiftItem;

import data.ExportTask;
import data.ViewModelLoader;
import data.ExportEventHub;

import ads.AdListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

import callback.ActionCallback;

import com.elvator.shiftshedule.R;

import schedule.GraphObserver;
import schedule.ScheduleObserver;
import schedule.ScheduleResultListener;

import java.util.List;

import factory.ViewModelFactory;

import adbuilder.AdRequestBuilder;

import adrequest.AdRequest;

import mainthread.MainSchedulers;
import mainthread.Scheduler;

import operators.CallableTask;
import operators.ObserveOnObserver;

import single.ScheduledTask;

import errors.ExceptionHelper;

import settings.AppPreferences;

import bindings.ActivityScheduleBinding;

/**
 * Screen for editing a schedule's shifts and exporting it; ads show unless turned off in
 * preferences.
 */
public class ScheduleActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;
    public List dates;
    public ViewModelFactory viewModelFactory;
    public ExportEventHub eventHub;
    public ActivityScheduleBinding binding;
    public GraphObserver viewModel;
    public AppPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored position of 0 picks the one-shift theme; any other value, including the default
        // 1, picks the two-shift theme.
        boolean isTwoShift = prefs.sharedPreferences.getInt("pref_main_color_pos", 1) == 0;
        // The theme must be set before the content view is inflated to take effect.
        setTheme(isTwoShift
                ? R.style.AppOneShiftTheme
                : R.style.AppTwoShiftTheme);
        setContentView(R.layout.activity_schedule);

        viewModel = new ViewModelLoader(this, viewModelFactory).load(GraphObserver.class);

        // The layout is inflated a second time here through data binding, replacing the plain view
        // set above.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule);
        binding.v(this);
        binding.setViewModel(viewModel);
        setProgressVisible(true);

        if(!prefs.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            // Any failure while building or loading the ad leaves the screen working without it.
            try {
                AdRequestBuilder builder = new AdRequestBuilder(7);
                AdRequest adRequest = new AdRequest(builder);
                binding.adView.setVisibility(View.VISIBLE);
                binding.adView.a(adRequest);
                binding.adView.setAdListener(new AdListener(this, 3));
            }
            catch (Exception e){
                // ad errors are ignored
            }
        }
        else {
            binding.adView.setVisibility(View.GONE);
        }

        // Observers use the activity as lifecycle owner and stop when it is destroyed.
        eventHub.exportStarted.e(this, new ScheduleObserver(this, 2));
        eventHub.exportFailed.e(this, new ScheduleObserver(this, 3));
        viewModel.datesState.e(this, new ScheduleObserver(this, 4));
        viewModel.shiftsState.e(this, new ScheduleObserver(this, 5));
        viewModel.workHoursState.e(this, new ScheduleObserver(this, 6));
        viewModel.titleState.e(this, new ScheduleObserver(this, 7));
        viewModel.colorState.e(this, new ScheduleObserver(this, 8));
        viewModel.addState.e(this, new ScheduleObserver(this, 9));
        viewModel.removeState.e(this, new ScheduleObserver(this, 0));
        viewModel.loadState.e(this, new ScheduleObserver(this, 1));
        // Fragment results under these keys come back to this activity through the listeners.
        this.w().X("dateRequestKey", this, new ScheduleResultListener(this, 0));

        this.w().X("workHourRequestKey", this, new ScheduleResultListener(this, 1));
    }

    /**
     * Inflates one shift row and appends it to the container; the number keys are the binding's
     * generated variable ids.
     */
    public final void addItemView(ShiftItem item, int order) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), 2131558628, this.binding.container, true);
        binding.setVariable(68, viewModel);
        binding.setVariable(10, item);
        binding.setVariable(47, order);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pick, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // export runs in the background, the result is delivered on the main thread
            ExportParams params = new ExportParams(viewModel.title, viewModel.period, viewModel.shifts.size());
            ExportTask task = new ExportTask(viewModel.repository, params, viewModel.shifts);
            ScheduledTask scheduledTask = new CallableTask(task, 0).subscribeOn(Schedulers.background);
            Scheduler mainScheduler = MainSchedulers.mainThread();
            ActionCallback callback = new ActionCallback(viewModel, 19);
            try {
                // NullPointerException is rethrown as is; any other throwable is wrapped before
                // leaving this method.
                scheduledTask.subscribeActual(new ObserveOnObserver(callback, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ExceptionHelper.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
            }
        } else {
            // Any other menu item closes the screen with a cancelled result.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        return true;
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
