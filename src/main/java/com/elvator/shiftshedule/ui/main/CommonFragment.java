/*
 * Base for the calendar fragments of the main screen. It listens for the results of the
 * day-editing dialogs and fills the weekday header when the layout has one. It also obtains the
 * activity-scoped MainViewModel shared with MainActivity, plus two fragment-scoped view models
 * linked to each other. Subclasses supply observeEditState, onDaysChanged and onDayPicked.
 * observeViewModels must run after onViewCreated, since it reads the view models set there; it
 * subscribes CommonObserver instances with codes 0 to 8 to the main, settings and edit streams.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import mainscreen.CommonObserver;
import mainscreen.CommonResultListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonFragment extends DaggerFragment {

    public Preferences preferences;
    public ViewModelProviderFactory viewModelFactory;
    public MainViewModel mainViewModel;
    public GraphAndShift graphAndShift;
    public FirstViewModel graphData;
    public CommonViewModel editViewModel;
    public List items = new ArrayList<>();

    /**
     * Final, so every subclass keeps both result registrations, each with its own
     * CommonResultListener code. Registering with this fragment as owner delivers results while it
     * is started.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Подписываемся на результаты диалогов редактирования дней
        getParentFragmentManager().setFragmentResultListener("editDaysRequestKey",
                this,
                new CommonResultListener(this, 0));
        getParentFragmentManager().setFragmentResultListener("editDayRequestKey",
                this,
                new CommonResultListener(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Activity scope gives the same MainViewModel instance MainActivity uses, so the
        // graphUpdate and dateEvent values it sets reach the observers added in observeViewModels.
        mainViewModel =
                new ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(MainViewModel.class);

        graphData =
                new ViewModelProvider(this, viewModelFactory)
                        .get(FirstViewModel.class);

        editViewModel = new ViewModelProvider(this,
                viewModelFactory).get(CommonViewModel.class);
        // Links the edit model to the schedule data model before any edit event can be observed.
        editViewModel.setFirstViewModel(graphData);
        // The weekday names above the calendar begin with the chosen first day of the week.
        GridView weekNames = view.findViewById(R.id.grid_week_name);
        // Null when a subclass layout has no weekday header; the rest of the setup still runs.
        if (weekNames != null) {
            // One column per day of the week.
            weekNames.setNumColumns(7);
            weekNames.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_item, Converter.getWeekDayNames(
                    getResources().getStringArray(R.array.weekdays_list), graphData.getFirstWeekday())));
        }

    }

    public abstract void observeEditState();

    public abstract void onDaysChanged(ArrayList days);

    public abstract void onDayPicked(int day);

    /**
     * These observers use the fragment's lifecycle rather than the view's, so they stay until the
     * fragment is destroyed.
     */
    public void observeViewModels() {
        mainViewModel.entries.observe(this, new CommonObserver(this, 1));
        mainViewModel.selectedIndex.observe(this, new CommonObserver(this, 2));
        mainViewModel.graphUpdate.observe(this, new CommonObserver(this, 3));
        mainViewModel.dateEvent.observe(this, new CommonObserver(this, 4));

        // observeSettings and observeEditState run between the main and the edit subscriptions,
        // and subclasses may override observeSettings.
        observeSettings();
        observeEditState();

        editViewModel.getChangeCalendarViewEvent().observe(this, new CommonObserver(this, 5));
        editViewModel.getViewOnlyEvent().observe(this, new CommonObserver(this, 6));
        editViewModel.getOpenRequestDaysEvent().observe(this, new CommonObserver(this, 7));
        editViewModel.getOpenDayEvent().observe(this, new CommonObserver(this, 8));
    }

    public void observeSettings() {
        graphAndShift.getShifts().observe(this, new CommonObserver(this, 0));
    }
}
