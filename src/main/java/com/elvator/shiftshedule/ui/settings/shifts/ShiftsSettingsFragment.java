package com.elvator.shiftshedule.ui.settings.shifts;

import core.ExportEventHub;
import core.ViewModelLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import shifts.ShiftsAdapter;
import shifts.ShiftsObserver;
import shifts.ShiftsRequestListener;
import shifts.ShiftsViewModel;

import java.util.List;

import javax.inject.Inject;

import factory.ViewModelFactory;

import prefs.AppPreferences;

public class ShiftsSettingsFragment extends DaggerFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public AppPreferences listeners;

    @Inject
    public ExportEventHub uiState;

    public View rootView;
    public ShiftsViewModel viewModel;
    @Inject
    public ShiftsAdapter adapter;
    public List shifts;


    @Override
    public void D(Context context) {
        super.D(context);
        // Result listeners are set up on attach so results from the colour, shift and message
        // dialogs are delivered even after recreation; each key maps to a distinct listener mode.
        r().X("colorRequestKey", this, new ShiftsRequestListener(this, 2));
        r().X("shiftRequestKey", this, new ShiftsRequestListener(this, 0));
        r().X("messageRequestKey", this, new ShiftsRequestListener(this, 1));

    }


    @Override
    public void L() {
        super.L();
        U().setTitle(R.string.title_shifts_settings_options);
    }


    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_settings_list, container, false);
        return rootView;
    }

    @Override
    public void P(View view, Bundle savedInstanceState) {

        // The fragment-scoped view model is handed to the adapter before the adapter is attached,
        // so row clicks always reach a live view model.
        ViewModelLoader loader = new ViewModelLoader(this, viewModelFactory);
        viewModel = loader.i(ShiftsViewModel.class);
        adapter.k = viewModel;

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        p();
        // 1 = vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.q(new z_2(rootView.getContext()));
        recyclerView.setAdapter(adapter);

        //INPUT
        uiState.b.e(v(), new ShiftsObserver(this, 0));
        uiState.a.e(v(), new ShiftsObserver(this, 1));

        // OUTPUT
        viewModel.d.e(v(), new ShiftsObserver(this, 2));
        // Streams f and e are observed out of field order; each keeps its own mode number, so
        // reorder lines only together with their numbers.
        viewModel.f.e(v(), new ShiftsObserver(this, 3));
        viewModel.e.e(v(), new ShiftsObserver(this, 4));
        viewModel.g.e(v(), new ShiftsObserver(this, 5));
        viewModel.h.e(v(), new ShiftsObserver(this, 6));
        viewModel.j.e(v(), new ShiftsObserver(this, 7));
        viewModel.k.e(v(), new ShiftsObserver(this, 8));
    }
}
