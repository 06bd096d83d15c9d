/*
 * Shows the shift settings list in the same layout as the schedule settings screen: a vertical
 * RecyclerView with dividers, whose injected adapter gets the fragment-scoped view model before it
 * is attached. Shift and graph LiveData from GraphAndShift come in. The view model's edit, delete,
 * error, rest-notification, widget and alarm events go out. Both directions pass through
 * ShiftsObserver instances that take the fragment and a mode number. Results for three request
 * keys (colour, shift and message) reach ShiftsRequestListener, registered in onAttach.
 */
package com.elvator.shiftshedule.ui.settings.shifts;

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

import shifts.ShiftsObserver;
import shifts.ShiftsRequestListener;

import java.util.List;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

public class ShiftsSettingsFragment extends DaggerFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    @Inject
    public Preferences sp;

    @Inject
    public GraphAndShift graphAndShift;

    public View rootView;
    public ShiftsSettingsViewModel viewModel;
    @Inject
    public ShiftsRecycleAdapter adapter;
    public List shifts;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The shift edit dialog listens for this same key on its own child fragment manager, so
        // its colour result and this one do not replace each other.
        getParentFragmentManager().setFragmentResultListener("colorRequestKey", this, new ShiftsRequestListener(this, 2));
        getParentFragmentManager().setFragmentResultListener("shiftRequestKey", this, new ShiftsRequestListener(this, 0));
        // The mode numbers differ per key (colour 2, shift 0, message 1) and let the one listener
        // class tell the keys apart.
        getParentFragmentManager().setFragmentResultListener("messageRequestKey", this, new ShiftsRequestListener(this, 1));

    }


    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.title_shifts_settings_options);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ViewModelProvider loader = new ViewModelProvider(this, viewModelFactory);
        // Fragment-scoped: the instance survives configuration changes and is reused when the view
        // is rebuilt.
        viewModel = loader.get(ShiftsSettingsViewModel.class);
        adapter.setViewModel(viewModel);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        //INPUT
        graphAndShift.getShifts().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 0));
        // Bound to the view lifecycle, so these observers go away with the view, and registering
        // again on the next onViewCreated adds no duplicates.
        graphAndShift.getGraphs().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 1));

        // OUTPUT
        viewModel.getShiftEditEvent().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 2));
        viewModel.getShiftDeleteEvent().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 3));
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 4));
        viewModel.getNotifyRestEvent().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 5));
        viewModel.getUpdateWidgetEvent().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 6));
        viewModel.getCheckAlarmEvent().observe(getViewLifecycleOwner(), new ShiftsObserver(this, 7));
    }
}
