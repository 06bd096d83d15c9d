/*
 * Sets up the same seven-column day grid as the single-graph screen, but with no row-height
 * calculation and with two parallel sets of statistics. On view creation it gives the adapter the
 * shared edit view model and graph data, binds three models to the layout, and attaches a layout
 * listener and a touch listener. It then observes the days plus TwoGraphViewModel's first and
 * second previous-month sums and statistics data. The day-pick and day-change callbacks do nothing
 * here.
 */
package com.elvator.shiftshedule.ui.main.twograph;

import com.elvator.shiftshedule.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.databinding.FragmentTwoGraphBinding;
import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.ui.main.graph.MyTouchListener;

import callback.ActionCallback;

import listener.LayoutChangeListener;

import twograph.TwoGraphObserver;

import java.util.ArrayList;

public class TwoGraphFragment extends CommonFragment {

    public FragmentTwoGraphBinding binding;
    public TwoGraphAdapter adapter;
    public TwoGraphViewModel viewModel;
    public int selectedPosition = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_two_graph, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No first row height is set here, unlike GraphFragment, so the item height starts from
        // whatever graphData already holds.
        adapter.setViewModel(editViewModel, graphData);

        // Scoped to this fragment through the shared factory, giving a TwoGraphViewModel separate
        // from the single-graph view model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TwoGraphViewModel.class);
        binding.setModel(editViewModel);
        binding.setModelFirst(graphData);
        binding.setModelCopy(viewModel);

        setProgressVisible(true);
        binding.recycle.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        binding.recycle.setAdapter(adapter);

        // Same listener class as GraphFragment, but built with 3 instead of 2, and the touch
        // callback with 18 instead of 17.
        binding.rootCont.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 3));

        binding.recycle.addOnItemTouchListener(
                new MyTouchListener(
                        requireContext(),
                        new ActionCallback(this, 18)));

        super.observeViewModels();

        editViewModel.observeDays().observe(getViewLifecycleOwner(), new TwoGraphObserver(this, 0));
        // Each of the two sets has its own sum and statistics observer, four in total, all tied to
        // the view lifecycle.
        viewModel.getPrevMonthSum1().observe(getViewLifecycleOwner(), new TwoGraphObserver(this, 2));
        viewModel.getStatisticsData1().observe(getViewLifecycleOwner(), new TwoGraphObserver(this, 3));
        viewModel.getPrevMonthSum2().observe(getViewLifecycleOwner(), new TwoGraphObserver(this, 4));
        viewModel.getStatisticsData2().observe(getViewLifecycleOwner(), new TwoGraphObserver(this, 5));
    }

    @Override
    public final void observeSettings(){
        // Registered with the fragment as owner, so it is not removed when only the view is
        // destroyed.
        graphAndShift.getShifts().observe(this, new TwoGraphObserver(this, 6));
    }

    @Override
    public final void observeEditState(){
        editViewModel.getUpdateStatEvent().observe(this, new TwoGraphObserver(this, 7));
    }

    @Override
    public final void onDayPicked(int position) {
    }

    @Override
    public final void onDaysChanged(ArrayList positions) {
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }
}
