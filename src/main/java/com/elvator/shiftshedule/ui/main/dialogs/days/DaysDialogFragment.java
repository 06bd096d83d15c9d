package com.elvator.shiftshedule.ui.main.dialogs.days;

import result.DialogRequestListener;

import schedulers.AppSchedulers;

import viewmodel.ViewModelLoader;

import loaders.ShiftListSubscriber;
import loaders.ObserverHelper;
import loaders.GraphLoader;

import schedule.ScheduleData;

import dates.DateRangeUtil;

import shifts.DaysObserver;
import shifts.ShiftViewModel;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import factory.ViewModelFactory;

import reactive.Task;

import scheduling.DeliverySchedulers;
import scheduling.TaskScheduler;

import subscribers.ScheduledObserver;

import errors.ExceptionHelper;

import bindings.DialogDaysBinding;

import alert.ColorAlertDialogBuilder;

import model.Shift;

import dates.DateRange;

import clicks.ShiftDialogOkListener;

import common.AlertDialogParams;

import prefs.AppPreferences;

/**
 * Dialog for a set of selected days: shows their day numbers, the month of the first day, and
 * totals fed back through DaysObserver.
 */
public class DaysDialogFragment extends DaggerAppCompatDialogFragment {

    public Application context;

    public DialogDaysBinding binding;

    public ArrayList<Shift> shiftList;

    public FragmentManager fragmentManager;

    @Inject
    public ViewModelFactory viewModelFactory;
    public ShiftViewModel shiftViewModel;
    public AppPreferences preferences;

    public ArrayList<Shift> dayList;

    public ScheduleData dayViewModel;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance dismisses itself at once, so the dialog never comes back after a
        // configuration change or process restart.
        if (savedInstanceState != null) {
            dismissInternal(false, false);
        }
        shiftList = requireArguments().getParcelableArrayList("shifts");
        dayList = requireArguments().getParcelableArrayList("days");
        // The rest of the dialog assumes a non-empty day list: the first entry gives the schedule
        // id, the loaded range and the title month.
        Objects.requireNonNull(dayList);
        // Selection is cleared on every passed day, and each is told the property changed so bound
        // views redraw.
        for (Shift day : dayList) {
            day.selected = false;
            day.notifyPropertyChanged(26);
        }
        fragmentManager = getParentFragmentManager();
        getParentFragmentManager().setFragmentResultListener("workHourRequestKey", this, new DialogRequestListener(this, 10));
    }

    @NonNull
    @Override
    public final Dialog e0() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_days, null, false);
        binding.setLifecycleOwner(this);

        // The shift view model is scoped to this fragment, but the schedule data comes from the
        // activity so it is shared with the screen behind.
        shiftViewModel = new ViewModelLoader(this, viewModelFactory).get(ShiftViewModel.class);
        dayViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(ScheduleData.class);

        ShiftViewModel viewModel = shiftViewModel;
        viewModel.shifts = shiftList;
        viewModel.days = dayList;
        viewModel.scheduleId = dayList.get(0).scheduleId;
        // Loading runs on the worker scheduler and results are delivered on the main thread, where
        // the subscriber writes into the view model.
        Task task = viewModel.repository.database.dao().load(viewModel.scheduleId).subscribeOn(AppSchedulers.worker);
        TaskScheduler scheduler = DeliverySchedulers.main();
        ShiftListSubscriber subscriber = new ShiftListSubscriber(viewModel, 2);
        // Null pointers pass through unchanged, any other failure is wrapped
        try {
            task.subscribeActual(new ScheduledObserver(subscriber, scheduler, 1));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionHelper.wrap(e, "subscribeActual failed", e);
        }

        // Builds a comma list of day numbers, e.g. days 3, 4 and 9 give "3,4,9"; deleting the last
        // character drops the trailing comma and would fail on an empty list.
        StringBuilder daysBuilder = new StringBuilder();
        for (Shift day : dayList) {
            daysBuilder.append(day.date.day);
            daysBuilder.append(",");
        }
        daysBuilder.deleteCharAt(daysBuilder.length() - 1);
        viewModel.daysText = daysBuilder.toString();
        viewModel.sum.set(0L);

        // Evening and night rates are read only when the schedule enables them; unit 0 reads the
        // percentage keys, any other unit the fixed-amount keys.
        if (viewModel.appPreferences.sharedPreferences.getBoolean("pref_cons_night_hour" + viewModel.scheduleId, false)) {
            if ((viewModel.eveningNightUnit = viewModel.appPreferences.sharedPreferences.getInt("pref_evening_night_unit" + viewModel.scheduleId, 0)) == 0) {
                viewModel.eveningSalary = viewModel.appPreferences.sharedPreferences.getLong("pref_evening_salary_perc" + viewModel.scheduleId, 0L);
                viewModel.nightSalary = viewModel.appPreferences.sharedPreferences.getLong("pref_night_salary_perc" + viewModel.scheduleId, 0L);
            } else {
                viewModel.eveningSalary = viewModel.appPreferences.sharedPreferences.getLong("pref_evening_salary" + viewModel.scheduleId, 0L);
                viewModel.nightSalary = viewModel.appPreferences.sharedPreferences.getLong("pref_night_salary" + viewModel.scheduleId, 0L);
            }
        }
        viewModel.rate = viewModel.appPreferences.sharedPreferences.getInt("pref_rate" + viewModel.scheduleId, 0);
        viewModel.overwork = viewModel.appPreferences.sharedPreferences.getBoolean("pref_set_overwork" + viewModel.scheduleId, false);
        // Overwork factors are stored as whole percents and not per schedule: the defaults 150 and
        // 200 become 1.5 and 2.0.
        int overworkFirst = viewModel.appPreferences.sharedPreferences.getInt("pref_overwork_first", 150);
        int overworkOther = viewModel.appPreferences.sharedPreferences.getInt("pref_overwork_other", 200);
        viewModel.overworkFirst = overworkFirst / 100.0;
        viewModel.overworkOther = overworkOther / 100.0;

        GraphLoader graphLoader = viewModel.graphLoader;
        // The graph loader gets the current shifts and is marked not loaded before each load so it
        // fetches again for the first day's range.
        graphLoader.shifts = viewModel.shifts;
        graphLoader.loaded = false;
        graphLoader.load(DateRangeUtil.toRange(dayList.get(0).date), viewModel.scheduleId).subscribe(new ObserverHelper(viewModel.overtimeLiveData, 4));

        binding.setViewModel(shiftViewModel);



        binding.executePendingBindings();


        // Observers are tied to the activity lifecycle, not the dialog's, so they outlive a
        // dismissed dialog until the activity ends.
        shiftViewModel.shiftsLiveData.observe(requireActivity(), new DaysObserver(this, 0));
        shiftViewModel.overtimeLiveData.observe(requireActivity(), new DaysObserver(this, 1));
        shiftViewModel.totalLiveData.observe(requireActivity(), new DaysObserver(this, 2));
        shiftViewModel.nightLiveData.observe(requireActivity(), new DaysObserver(this, 3));
        shiftViewModel.eveningLiveData.observe(requireActivity(), new DaysObserver(this, 4));
        shiftViewModel.restLiveData.observe(requireActivity(), new DaysObserver(this, 5));

        ColorAlertDialogBuilder builder = new ColorAlertDialogBuilder(requireActivity());
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.view = binding.getRoot();
        DateRange firstDate = dayList.get(0).date;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, firstDate.year);
        // Calendar months are zero-based
        calendar.set(Calendar.MONTH, firstDate.month - 1);
        // "LLLL" is the standalone month name in the default locale; day of month keeps its
        // current value, which can push a short month over.
        params.title = new SimpleDateFormat("LLLL", Locale.getDefault()).format(calendar.getTime());
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(3, this));
        builder.setNegativeButton(null);
        return builder.create();
    }
}
