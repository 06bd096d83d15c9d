package com.elvator.shiftshedule.ui.main;

import I3.ExportEventHub;
import I3.U_2;

import T3.CommonObserver;
import T3.CommonResultListener;
import T3.ScheduleData;
import T3.SummaryViewModel;

import android.os.Bundle;
import android.view.View;

import d4.ChartData;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import k0.ViewModelFactory;

import y3.AppPreferences;

/**
 * Base class for chart screens. It connects the activity-wide summary view model to chart and edit
 * view models owned by the fragment, and sends edit dialog results to the subclass.
 */
public abstract class CommonFragment extends DaggerFragment {

    public AppPreferences preferences;
    public ViewModelFactory viewModelFactory;
    public SummaryViewModel mainViewModel;
    public ExportEventHub graphViewModel;
    public ChartData graphData;
    public ScheduleData editViewModel;
    public List items = new ArrayList<>();

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        //Подписываемся на результаты диалогов редактирования дней
        r().X("editDaysRequestKey",
                this,
                new CommonResultListener(this, 0));
        // Each request key has its own listener, so results from the multi-day and single-day edit
        // dialogs stay separate.
        r().X("editDayRequestKey",
                this,
                new CommonResultListener(this, 1));
    }

    @Override
    public void P(View view, Bundle savedInstanceState) {
        // The summary view model is scoped to the activity and shared across fragments. graphData
        // and editViewModel belong to this fragment alone.
        mainViewModel =
                new U_2(U(), viewModelFactory)
                        .i(SummaryViewModel.class);

        graphData =
                new U_2(this, viewModelFactory)
                        .i(ChartData.class);

        editViewModel = new U_2(this,
                viewModelFactory).i(ScheduleData.class);
        // The edit view model must get this fragment's chart data before any edit events are
        // observed.
        editViewModel.chartData = graphData;

    }

    public abstract void observeEditState();

    public abstract void onDaysChanged(ArrayList days);

    public abstract void onDayPicked(int day);

    /**
     * Subclasses call this once their view models exist. The observers use the fragment lifecycle
     * rather than the view lifecycle, so a second call would register duplicate observers.
     */
    public void observeViewModels() {
        mainViewModel.entries.e(this, new CommonObserver(this, 1));
        mainViewModel.selectedIndex.e(this, new CommonObserver(this, 2));
        mainViewModel.graphUpdate.e(this, new CommonObserver(this, 3));
        mainViewModel.dateEvent.e(this, new CommonObserver(this, 4));

        observeSettings();
        // The subclass hook runs between the summary observers and the edit observers.
        observeEditState();

        editViewModel.animateEvent.e(this, new CommonObserver(this, 5));
        editViewModel.visibilityEvent.e(this, new CommonObserver(this, 6));
        editViewModel.showDaysEvent.e(this, new CommonObserver(this, 7));
        editViewModel.showDayEvent.e(this, new CommonObserver(this, 8));
    }

    public void observeSettings() {
        graphViewModel.selectedGraph.e(this, new CommonObserver(this, 0));
    }
}
