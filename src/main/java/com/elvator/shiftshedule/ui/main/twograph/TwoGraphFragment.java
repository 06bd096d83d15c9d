package com.elvator.shiftshedule.ui.main.twograph;

import data.ViewModelLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.ui.main.CommonFragment;

import callback.ActionCallback;

import graph.ScrollListener;

import listener.LayoutChangeListener;

import twograph.TwoGraphAdapter;
import twograph.TwoGraphViewModel;
import twograph.TwoGraphObserver;

import java.util.ArrayList;

import bindings.FragmentTwoGraphBinding;

/**
 * Fragment showing two schedules side by side in a seven-column grid; unlike the single-graph
 * fragment it sets no row height.
 */
public class TwoGraphFragment extends CommonFragment {

    public FragmentTwoGraphBinding binding;
    public TwoGraphAdapter adapter;
    public TwoGraphViewModel viewModel;
    public int selectedPosition = 0;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, 2131558516, container, false);
        return binding.getRoot();
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        super.P(view, savedInstanceState);
        adapter.editViewModel = editViewModel;
        adapter.dataViewModel = dataViewModel;

        // Created after the adapter setup but before any observer that reads it.
        viewModel = new ViewModelLoader(this, viewModelFactory).load(TwoGraphViewModel.class);
        binding.setEditViewModel(editViewModel);
        binding.setDataViewModel(dataViewModel);
        binding.setViewModel(viewModel);

        setProgressVisible(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(n(), 7));
        binding.recyclerView.setAdapter(adapter);

        binding.chartContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 3));

        binding.recyclerView.r.add(
                new ScrollListener(
                        n(),
                        new ActionCallback(this, 18)));

        // Shared observers first, then those of this fragment's own view model.
        super.observeViewModels();

        dataViewModel.chartState.e(v(), new TwoGraphObserver(this, 0));
        summaryViewModel.summaryState.e(v(), new TwoGraphObserver(this, 1));
        viewModel.chartItems.e(v(), new TwoGraphObserver(this, 2));
        viewModel.summaryItems.e(v(), new TwoGraphObserver(this, 3));
        viewModel.statsState.e(v(), new TwoGraphObserver(this, 4));
        viewModel.tableState.e(v(), new TwoGraphObserver(this, 5));
    }

    @Override
    public final void observeSettings(){
        settingsViewModel.settingsState.e(this, new TwoGraphObserver(this, 6));
    }

    @Override
    public final void observeEditState(){
        editViewModel.editState.e(this, new TwoGraphObserver(this, 7));
    }

    /**
     * Day picks and changes are left to the observers here, so no items are refreshed directly.
     */
    @Override
    public final void onDayPicked(int position) {
    }

    @Override
    public final void onDaysChanged(ArrayList positions) {
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
