package com.elvator.shiftshedule.ui.settings.schedulers;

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

import schedulers.SchedulersAdapter;
import schedulers.SchedulersObserver;
import schedulers.SchedulersRequestListener;
import schedulers.SchedulersViewModel;

import factory.ViewModelFactory;

import javax.inject.Inject;

public class SchedulersSettingsFragment extends DaggerFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public ExportEventHub uiState;

    public SchedulersViewModel viewModel;
    @Inject
    public SchedulersAdapter adapter;
    public View rootView;

    @Override
    public void D(Context context) {
        super.D(context);
        // Listeners are registered in D, before the fragment is created, so results sent while it
        // was away still reach it; each key gets its own listener mode.
        r().X("messageRequestKey", this, new SchedulersRequestListener(this, 1));
        r().X("textRequestKey", this, new SchedulersRequestListener(this, 0));
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_settings_list, container, false);
        return rootView;
    }

    @Override
    public void L() {
        super.L();
        U().setTitle(R.string.title_schedulers_settings_options);
    }

    @Override
    public void P(View view, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it survives recreation; the injected
        // adapter must get it before it is attached to the list.
        ViewModelLoader loader = new ViewModelLoader(this, viewModelFactory);
        viewModel = loader.i(SchedulersViewModel.class);
        adapter.k = viewModel;

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        p();
        // 1 = vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Adds a divider decoration between rows of the settings list.
        recyclerView.q(new z_2(rootView.getContext()));
        recyclerView.setAdapter(adapter);

        //INPUT
        uiState.a.e(v(), new SchedulersObserver(this, 0));
        uiState.b.e(v(), new SchedulersObserver(this, 1));

        // OUTPUT
        viewModel.d.e(v(), new SchedulersObserver(this, 2));
        viewModel.e.e(v(), new SchedulersObserver(this, 3));
        viewModel.f.e(v(), new SchedulersObserver(this, 4));
        viewModel.g.e(v(), new SchedulersObserver(this, 5));
        viewModel.h.e(v(), new SchedulersObserver(this, 6));
        viewModel.i.e(v(), new SchedulersObserver(this, 7));
        viewModel.j.e(v(), new SchedulersObserver(this, 8));
    }
}
