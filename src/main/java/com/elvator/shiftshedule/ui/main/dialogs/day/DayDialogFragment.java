package com.elvator.shiftshedule.ui.main.dialogs.day;

import F6.f_2;

import model.Detail;
import model.Lunch;
import model.Overwork;
import model.Shift;
import model.Shift2;

import I3.U_2;

import db.DetailDao;

import loader.LoaderObserver;
import loader.ObserverHelper;

import listener.ShiftDialogOkListener;

import schedule.ScheduleData;

import X7.q_2;

import dayedit.DayDialogObserver;
import dayedit.DayResultListener;
import dayedit.DayViewModel;

import E2.b_2;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelFactory;

import m6.j_2;

import prefs.AppPreferences;

import query.DetailQueryCallable;

import callback.DetailsObserver;

import y4.h;

import databinding.DayDialogBinding;

/**
 * Dialog for editing one day. It works on a deep copy, editDay, so the original day stays
 * unchanged until confirmed.
 */
public class DayDialogFragment extends DaggerAppCompatDialogFragment {
    public Shift day;
    public DayViewModel viewModel;
    public FragmentManager fragmentManager;
    public ScheduleData sharedViewModel;
    public DayDialogBinding binding;
    public ArrayList shifts;
    public AppPreferences appPrefs;
    public Application application;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // A restored instance dismisses itself, because arguments and view model wiring are only
        // set up on first creation.
        if (savedInstanceState != null)
            this.d0(false, false);

        Bundle args = this.V();
        day = args.getParcelable("day");
        shifts = args.getParcelableArrayList("shifts");

        fragmentManager = this.r();
        // Child dialogs send back work-hour and piecework results under these keys, and this
        // dialog is the lifecycle owner.
        fragmentManager.setFragmentResultListener("workHourRequestKey", this, new DayResultListener(this, 0));
        fragmentManager.setFragmentResultListener("pieceworkRequestKey", this, new DayResultListener(this, 1));
    }

    @Override
    public final Dialog e0() {

        LayoutInflater inflater = LayoutInflater.from(this.p());
        binding = (DayDialogBinding) DataBindingUtil.inflate(inflater, 2131558489, null, false);
        binding.v(this);

        viewModel = new U_2(this, viewModelFactory).i(DayViewModel.class);
        // The shared view model is scoped to the host activity, not this dialog, so it outlives
        // the dialog.
        sharedViewModel = new U_2(this.U(), viewModelFactory).i(ScheduleData.class);
        viewModel.shifts = this.shifts;
        viewModel.graphId = day.graphId;
        viewModel.day = day;

        // load the graph's days in the background and deliver them on the main scheduler
        j_2 dayLoad = viewModel.repository.database.dayDao().getByGraph(viewModel.graphId).d(f_2.b);
        n6.e mainScheduler = n6.b_2.a();
        LoaderObserver loadObserver = new LoaderObserver(viewModel, 1);
        try {
            // NullPointerException is rethrown as is; any other failure during subscribe is
            // wrapped.
            dayLoad.b(new w6.d_2(loadObserver, mainScheduler, 1));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw h.b(e, "subscribeActual failed", e);
        }

        // The day is cloned, then its shift, lunch and overwork lists are copied separately, so
        // edits do not touch lists shared with the original.
        viewModel.editDay = (Shift) this.day.clone();

        ArrayList<Shift2> copiedShifts = new ArrayList<>();
        if (viewModel.editDay.shifts != null) {
            for (Shift2 kid : (List<Shift2>) viewModel.editDay.shifts) {
                // Null shifts are dropped, so the copy can be shorter than the original list.
                if (kid != null) {
                    copiedShifts.add((Shift2) kid.clone());
                }
            }
        }
        viewModel.editDay.setShifts(copiedShifts);

        ArrayList<Lunch> copiedLunches = new ArrayList<>();
        if (viewModel.editDay.lunches != null) {
            for (Lunch lunch : (List<Lunch>) viewModel.editDay.lunches) {
                Lunch copiedLunch = (Lunch) lunch.clone();
                // Time lists are copied to new lists so editing the copy leaves the original lunch
                // times untouched.
                copiedLunch.startTimes = new ArrayList<>(lunch.startTimes);
                copiedLunch.g(4);
                copiedLunch.endTimes = new ArrayList<>(lunch.endTimes);
                copiedLunch.g(3);
                copiedLunches.add(copiedLunch);
            }
        }
        // The editor always expects at least two lunch slots, so empty ones are padded in. For
        // example, one lunch becomes two.
        while (copiedLunches.size() < 2) {
            copiedLunches.add(new Lunch(0, "", "", "", ""));
        }
        viewModel.editDay.lunches = copiedLunches;
        viewModel.editDay.g(72);

        if (day.overwork == null) {
            // A day without overwork gets an empty record bound to this graph and date, so the
            // form always has an object to bind to.
            viewModel.editDay.setOverwork(new Overwork(viewModel.graphId, day.date, ""));
        } else {
            Overwork copiedOverwork = (Overwork) day.overwork.clone();
            viewModel.editDay.setOverwork(copiedOverwork);
        }

        // Details are shared with the original day, not copied.
        viewModel.editDay.details = this.day.details;

        for (int i = 0; i < this.day.details.size(); ++i) {
            // A null detail counts as 0 so that detailValues stays index-aligned with details.
            if (this.day.details.get(i) != null) viewModel.detailValues.add(((Detail) this.day.details.get(i)).value);
            else viewModel.detailValues.add(0L);
        }

        boolean isPiecework;

        // Preference keys are suffixed with the graph id, so each graph keeps its own settings.
        if (viewModel.prefs.preferences.getBoolean("pref_cons_piecework"
                + viewModel.editDay.graphId, false)) {
            isPiecework = true;
        } else {
            isPiecework = false;
        }

        viewModel.piecework.i(isPiecework);

        // Details for the whole graph are loaded only when piecework is enabled for it.
        if (viewModel.piecework.c) {
            DetailDao detailDao = viewModel.repository.database.detailDao();
            int graphId = viewModel.editDay.graphId;
            x0.s_2 query = x0.s_2.c(1, "Select * from detail where id_graph = ?");
            query.j(1, graphId);
            j_2 detailLoad = x0.x_2.a(new DetailQueryCallable(3, detailDao, query, false)).d(f_2.b);
            n6.e detailScheduler = n6.b_2.a();
            DetailsObserver detailsObserver = new DetailsObserver(viewModel, 7);
            try {
                detailLoad.b(new w6.d_2(detailsObserver, detailScheduler, 1));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw h.b(e, "subscribeActual failed", e);
            }
        }

        viewModel.shiftCount.i(viewModel.editDay.shifts.size());
        // Both counts are kept so the dialog can compare the edited shift count with the original.
        viewModel.dayShiftCount.i(this.day.shifts.size());

        if (viewModel.prefs.preferences.getBoolean("pref_cons_night_hour"
                + viewModel.graphId, false)) {

            viewModel.nightUnit = viewModel.prefs.preferences.getInt("pref_evening_night_unit" + viewModel.graphId, 0);

            // A nightUnit of 0 selects percentage rates; any other value selects fixed amounts.
            if (viewModel.nightUnit == 0) {
                viewModel.eveningSalary = viewModel.prefs.preferences.getLong
                        ("pref_evening_salary_perc" + viewModel.graphId, 0L);
                viewModel.nightSalary = viewModel.prefs.preferences.getLong
                        ("pref_night_salary_perc" + viewModel.graphId, 0L);
            } else {
                viewModel.eveningSalary = viewModel.prefs.preferences.getLong
                        ("pref_evening_salary" + viewModel.graphId, 0L);
                viewModel.nightSalary = viewModel.prefs.preferences.getLong
                        ("pref_night_salary" + viewModel.graphId, 0L);
            }
        }

        viewModel.rate = viewModel.prefs.preferences.getInt("pref_rate" + viewModel.graphId, 0);

        final String sharedPreferenceAppPermissionOverwork = "pref_set_overwork";

        final String sharedPreferenceKeyIncomeCalculationExtra = sharedPreferenceAppPermissionOverwork + viewModel.graphId;
        viewModel.overworkEnabled = viewModel.prefs.preferences.getBoolean(sharedPreferenceKeyIncomeCalculationExtra, false);

        // These keys are global, not per graph. The stored percentages become multipliers, for
        // example 150 becomes 1.5 and 200 becomes 2.0.
        int firstOverwork = viewModel.prefs.preferences.getInt("pref_overwork_first", 150);
        int secondOverwork = viewModel.prefs.preferences.getInt("pref_overwork_other", 200);
        viewModel.overworkFirstRate = (double) firstOverwork / 100;
        viewModel.overworkOtherRate = (double) secondOverwork / 100;

        // The loaded flag is cleared before the graph is reloaded for this day's month.
        viewModel.graphLoader.loaded = false;
        viewModel.graphLoader.shifts = this.shifts;

        viewModel.graphLoader.load(q_2.m(day.date), day.graphId).b(new ObserverHelper(viewModel.graph, 4));

        binding.setViewModel(viewModel);

        // Observers are tied to the host activity's lifecycle, not to this dialog.
        viewModel.editShiftEvent.e(U(), new DayDialogObserver(this, 1));
        viewModel.removeShiftEvent.e(U(), new DayDialogObserver(this, 2));
        viewModel.graph.e(U(), new DayDialogObserver(this, 3));
        viewModel.pieceworkEvent.e(U(), new DayDialogObserver(this, 4));
        viewModel.workHourEvent.e(U(), new DayDialogObserver(this, 5));
        viewModel.overworkEvent.e(U(), new DayDialogObserver(this, 6));
        viewModel.lunchEvent.e(U(), new DayDialogObserver(this, 7));
        viewModel.closeEvent.e(U(), new DayDialogObserver(this, 0));

        b_2 builder = new b_2(this.U());
        g.j_2 params = (g.j_2) builder.d;
        params.r = binding.f;
        // The title shows the day's date, for example "Mon, 05 Jan 2015".
        params.d = this.day.date.p(Z7.b_2.b("EEE, dd MMM yyyy"));
        builder.v(android.R.string.ok, new ShiftDialogOkListener(2, this));
        builder.r(null);
        return builder.c();
    }

}
