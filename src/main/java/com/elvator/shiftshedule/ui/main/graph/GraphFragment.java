/*
 * Shows a month's days in a seven-column grid with a progress indicator and recomputed chart
 * totals. On view creation it works out a first row height from the screen height and two
 * preferences, gives the adapter the shared edit view model and graph data, and binds three models
 * to the layout. It then registers a layout listener, a touch listener and LiveData observers,
 * each built from this fragment and an integer. When days change, the affected cells are redrawn
 * and updateChart pushes the current date and days into GraphViewModel.
 */
package com.elvator.shiftshedule.ui.main.graph;

import com.elvator.shiftshedule.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.databinding.FragmentGraphBinding;
import com.elvator.shiftshedule.ui.main.CommonFragment;

import graph.GraphObserver;

import callback.ActionCallback;

import listener.LayoutChangeListener;

import java.util.ArrayList;

public class GraphFragment extends CommonFragment {

    public FragmentGraphBinding binding;
    public GraphAdapter adapter;
    public GraphViewModel viewModel;
    public int selectedPosition = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_graph, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        // Row height: a share of the screen height, depending on ads and the statistics panel, over six rows
        double ratio;
        if(!preferences.sharedPreferences.getBoolean("pref_disabledADS", false)){
            ratio = preferences.sharedPreferences.getBoolean("pref_statistic_expand", true) ? 0.45 : 0.65;
        }
        else{
            ratio = preferences.sharedPreferences.getBoolean("pref_statistic_expand", true) ? 0.5 : 0.7;
        }

        // On a 2000-pixel screen with ads shown and statistics expanded, 2000 × 0.45 / 6 = 150;
        // with ads off and statistics collapsed, 2000 × 0.7 / 6 ≈ 233.33, which the cast truncates
        // to 233.
        int chartSize = (int) (displayHeight * ratio / 6.0);
        // The adapter receives the same edit view model and graph data that the layout binds a few
        // lines later.
        adapter.setViewModel(editViewModel, graphData);
        // The first row height, until the layout listener measures the screen.
        graphData.getItemHeight().set(chartSize);

        // Scoped to this fragment, so the same GraphViewModel is returned while the fragment's
        // ViewModel store lives, including across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GraphViewModel.class);
        binding.setModel(editViewModel);
        binding.setModelFirst(graphData);
        binding.setModelCopy(viewModel);

        setProgressVisible(true);
        binding.recycle.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        binding.recycle.setAdapter(adapter);

        binding.rootCont.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutChangeListener(this, 2));

        binding.recycle.addOnItemTouchListener(
                new MyTouchListener(
                        requireContext(),
                        new ActionCallback(this, 17)));
        super.observeViewModels();
        // These three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and registered again on the next onViewCreated.
        editViewModel.observeDays().observe(getViewLifecycleOwner(), new GraphObserver(this, 0));
        viewModel.getPrevMonthSum().observe(getViewLifecycleOwner(), new GraphObserver(this, 4));
        viewModel.getStatisticsData().observe(getViewLifecycleOwner(), new GraphObserver(this, 5));
    }

    @Override
    public final void observeEditState(){
        // Observed with the fragment itself as owner, unlike the view-scoped observers, so it
        // follows the fragment's lifecycle rather than its view's.
        editViewModel.getUpdateStatEvent().observe(this, new GraphObserver(this, 6));
    }

    @Override
    public final void observeSettings(){
        graphAndShift.getShifts().observe(this, new GraphObserver(this, 7));
    }

    @Override
    public final void onDayPicked(int position) {
        // Only the picked cell is rebound, but the totals are recomputed for all days.
        adapter.notifyItemChanged(position);
        updateChart();
    }

    @Override
    public final void onDaysChanged(ArrayList positions) {
        // The raw list is cast to Integer elements; a null element throws when it is unboxed for
        // notifyItemChanged.
        for (Integer position : (ArrayList<Integer>) positions){
            adapter.notifyItemChanged(position);
        }
        updateChart();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the month's hours and totals for the graph of the loaded days (GraphViewModel
     * calcSome); the days must not be empty.
     */
    public final void updateChart() {
        viewModel.setDate(graphData.getDate());
        viewModel.setDays(items);
    }
}
