/*
 * Shows the schedule settings list: a vertical RecyclerView with dividers, fed by an injected
 * adapter that gets the fragment-scoped view model before it is attached. Graph and shift LiveData
 * from the injected GraphAndShift feed the screen. The view model's edit, delete, error, widget
 * and alarm events go out through SchedulersObserver instances, each given the fragment and a mode
 * number that selects its handling. Results for two request keys arrive through
 * SchedulersRequestListener. onCreateView must run before onViewCreated, since the list is looked
 * up in the stored rootView.
 */
package com.elvator.shiftshedule.ui.settings.schedulers;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import schedulers.SchedulersObserver;
import schedulers.SchedulersRequestListener;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import javax.inject.Inject;

public class SchedulersSettingsFragment extends DaggerFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    @Inject
    public GraphAndShift graphAndShift;

    public Preferences sp;

    public SchedulersSettingsViewModel viewModel;
    @Inject
    public SchedulersRecycleAdapter adapter;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Listeners are registered in onAttach, before the fragment is created, so results sent
        // while it was away still reach it; each key gets its own listener mode.
        getParentFragmentManager().setFragmentResultListener("messageRequestKey", this, new SchedulersRequestListener(this, 1));
        // With this fragment as owner, both listeners are removed when it is destroyed, and a
        // later registration of the same key on the parent manager replaces this one.
        getParentFragmentManager().setFragmentResultListener("textRequestKey", this, new SchedulersRequestListener(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings_list, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.title_schedulers_settings_options);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewModelProvider loader = new ViewModelProvider(this, viewModelFactory);
        // Scoped to this fragment, so the same view model instance comes back after a
        // configuration change and outlives the view.
        viewModel = loader.get(SchedulersSettingsViewModel.class);
        // The adapter gets the view model before it is attached, so the model is set by the time
        // the list first binds rows.
        adapter.setViewModel(viewModel);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        //INPUT
        graphAndShift.getGraphs().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 0));
        // Observers bound to the view lifecycle owner are removed when the view is destroyed, so a
        // new view after returning from the back stack does not stack duplicate observers.
        graphAndShift.getShifts().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 1));

        // OUTPUT
        viewModel.getGraphEditEvent().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 2));
        viewModel.getGraphDeleteEvent().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 3));
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 4));
        viewModel.getUpdateWidgetEvent().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 5));
        viewModel.getDeleteWidgetEvent().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 6));
        viewModel.getCheckAlarmEvent().observe(getViewLifecycleOwner(), new SchedulersObserver(this, 7));
    }
}
