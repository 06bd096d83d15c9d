package com.elvator.shiftshedule.ui.main.graph;

import data.ViewModelLoader;

import loader.ObserverHelper;
import loader.GraphLoader;

import time.DateRange;
import time.DateRangeUtil;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.ui.main.CommonFragment;

import util.PrefKeys;

import graph.GraphAdapter;
import graph.GraphViewModel;
import graph.GraphObserver;
import graph.ScrollListener;

import callback.ActionCallback;

import listener.LayoutChangeListener;

import model.Graph;

import java.util.ArrayList;

import task.Task;

import settings.AppPreferences;

import bindings.FragmentGraphBinding;

/**
 * Fragment showing one schedule as a seven-column month grid, with a chart and a summary tied to
 * shared view models.
 */
public class GraphFragment extends CommonFragment {

    public FragmentGraphBinding binding;
    public GraphAdapter adapter;
    public GraphViewModel viewModel;
    public AnimationDrawable loadingAnimation;
    public int selectedPosition = 0;
    public AppPreferences prefs;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, 2131558511, container, false);
        return binding.getRoot();
    }

    @Override
    public final void L() {
        D = true;
        loadingAnimation.start();
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        super.P(view, savedInstanceState);
        int displayHeight = s().getDisplayMetrics().heightPixels;
        // Row height: a share of the screen height, depending on ads and the statistics panel, over six rows
        double ratio;
        if(!prefs.sharedPreferences.getBoolean("pref_disabledADS", false)){
            ratio = prefs.sharedPreferences.getBoolean("pref_statistic_expand", true) ? 0.45 : 0.65;
        }
        else{
            ratio = prefs.sharedPreferences.getBoolean("pref_statistic_expand", true) ? 0.5 : 0.7;
        }

        // Example: a 2400 px display with ads and the panel expanded gives 2400 * 0.45 / 6 = 180
        // px per row.
        int chartSize = (int) (displayHeight * ratio / 6.0);
        // The adapter needs the shared view models and row height set before it is attached to the
        // grid below.
        adapter.editViewModel = editViewModel;
        adapter.dataViewModel = dataViewModel;
        adapter.itemHeight = chartSize;

        // The own view model is only created here, so observers registered on it must come after
        // this line.
        viewModel = new ViewModelLoader(this, viewModelFactory).load(GraphViewModel.class);
        binding.setEditViewModel(editViewModel);
        binding.setDataViewModel(dataViewModel);
        binding.setViewModel(viewModel);

        setProgressVisible(true);
        // Seven columns, one per weekday.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(n(), 7));
        binding.recyclerView.setAdapter(adapter);

        // Read here from the inflated layout; L starts it, so L must not run before P has set this
        // field.
        loadingAnimation = (AnimationDrawable) binding.loadingView.getBackground();
        binding.chartContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutChangeListener(this, 2));

        binding.recyclerView.r.add(
                new ScrollListener(
                        n(),
                        new ActionCallback(this, 17)));
        // Shared observers are registered first; the fragment-specific ones follow on the view
        // lifecycle owner.
        super.observeViewModels();
        dataViewModel.chartState.e(v(), new GraphObserver(this, 0));
        summaryViewModel.summaryState.e(v(), new GraphObserver(this, 1));
        summaryViewModel.summaryItems.e(v(), new GraphObserver(this, 2));
        editViewModel.editDays.e(v(), new GraphObserver(this, 3));
        viewModel.successHandler.e(v(), new GraphObserver(this, 4));
        viewModel.errorHandler.e(v(), new GraphObserver(this, 5));
    }

    @Override
    public final void observeEditState(){
        // Observes on the fragment itself, not the view owner, so this outlives view recreation.
        editViewModel.editState.e(this, new GraphObserver(this, 6));
    }

    @Override
    public final void observeSettings(){
        settingsViewModel.settingsState.e(this, new GraphObserver(this, 7));
    }

    @Override
    public final void onDayPicked(int position) {
        adapter.notifyItemChanged(position);
        updateChart();
    }

    @Override
    public final void onDaysChanged(ArrayList positions) {
        // The raw list is cast to Integer; any other element type fails here with a
        // ClassCastException.
        for (Integer position : (ArrayList<Integer>) positions){
            adapter.notifyItemChanged(position);
        }
        updateChart();
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the month's hours and totals for the graph of the first entry; graphs must not be
     * empty, or get(0) throws.
     */
    public final void updateChart() {
        viewModel.month = DateRangeUtil.from(dataViewModel.dateRange);
        viewModel.graphs = graphs;
        int graphNum = ((Graph) viewModel.graphs.get(0)).num;
        GraphLoader loader = viewModel.graphLoader;
        loader.callback = viewModel.callback;
        loader.active = true;
        AppPreferences viewModelPrefs = viewModel.prefs;
        // premium taken from the previous period
        if (viewModelPrefs.sharedPreferences.getBoolean(PrefKeys.forGraph(graphNum, "pref_cons_premium"), false)
                && viewModelPrefs.sharedPreferences.getBoolean(PrefKeys.forGraph(graphNum, "pref_prem_is_prev"), false)
                && viewModelPrefs.sharedPreferences.getLong(PrefKeys.forGraph(graphNum, "pref_premium"), 0L) != 0L
                && viewModelPrefs.sharedPreferences.getInt(PrefKeys.forGraph(graphNum, "pref_premium_unit"), 0) == 0) {
            // Previous period runs from the configured first day of last month to the day before
            // that date a month later, e.g. first day 15 gives 15th to 14th.
            DateRange start = viewModel.month.plusMonths(-1L).atDay(
                    Integer.parseInt(viewModelPrefs.sharedPreferences.getString("pref_first_day_month", "1")));
            DateRange end = start.plusMonths(1L).minusDays(1L);
            Task task = viewModel.graphLoader.countPremium(graphNum,
                    viewModel.repository.getDays(start, end, graphNum, true),
                    viewModel.month.plusMonths(-1L),
                    viewModel.graphLoader.loadMonth(viewModel.month.plusMonths(-1L), graphNum));
            task.subscribe(new ObserverHelper(viewModel.successHandler, 5));
            // The premium branch replaces the normal totals computation, which is skipped here.
            return;
        }
        GraphLoader graphLoader = viewModel.graphLoader;
        DateRangeUtil month = viewModel.month;
        // Hours are counted first and passed into the totals with a starting premium of zero.
        Task task = graphLoader.countTotals(month,
                graphLoader.countHours(month, graphLoader.loadMonth(month, graphNum), Task.just(viewModel.graphs), graphNum),
                Task.just(viewModel.graphs),
                ((Graph) viewModel.graphs.get(0)).num,
                0L);
        task.subscribe(new ObserverHelper(viewModel.errorHandler, 7));
    }
}
