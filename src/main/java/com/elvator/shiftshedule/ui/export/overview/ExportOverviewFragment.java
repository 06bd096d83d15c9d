package com.elvator.shiftshedule.ui.export.overview;

import E5.DialogRequestListener;

import I3.U_2;

import S3.ExportOverviewAdapter;
import S3.ExportOverviewObserver;
import S3.ExportOverviewViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import k0.ViewModelFactory;

import y3.AppPreferences;

import z3.ExportOverviewBinding;

/**
 * Lists export entries. It listens for the "messageRequestKey" dialog result and forwards view
 * model events to observers.
 */
public class ExportOverviewFragment extends DaggerFragment {
    public ViewModelFactory viewModelFactory;
    public ExportOverviewViewModel viewModel;
    public int selectedItem = 0;
    public ExportOverviewAdapter adapter;
    public ExportOverviewBinding binding;
    public AppPreferences preferences;

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);

        // The result listener is registered in onCreate, so a result sent while the view was being
        // recreated is still delivered.
        r().X("messageRequestKey", this, new DialogRequestListener(this, 8));
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = (ExportOverviewBinding) e.c(inflater, R.layout.fragment_export_overview, container, false);
        return binding.f;
    }

    @Override
    public final void L() {
        D = true;
        U().setTitle(R.string.nav_export_overview);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        viewModel = new U_2(this, viewModelFactory)
                .i(ExportOverviewViewModel.class);
        // loadData runs before the adapter receives the view model, so the adapter reads the view
        // model that is already loading.
        viewModel.loadData();
        binding.v(this);
        adapter.viewModel = viewModel;
        RecyclerView list = binding.recyclerView;

        p();
        // An orientation of 1 makes the list vertical.
        list.setLayoutManager(new LinearLayoutManager(1));
        z_2 dividerItemDecoration = new
                z_2(W());
        // Add dividers
        binding.recyclerView.q(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);

        //Listen to events from the view
        viewModel.navigateEvent.e(v(), new ExportOverviewObserver(this, 0));
        // Like navigateEvent, these observers use the view lifecycle, so they are re-registered
        // each time the view is created.
        viewModel.monthRangeEvent.e(v(), new ExportOverviewObserver(this, 1));
        viewModel.exitEvent.e(v(), new ExportOverviewObserver(this, 2));
        viewModel.statusEvent.e(v(), new ExportOverviewObserver(this, 3));
    }
}
