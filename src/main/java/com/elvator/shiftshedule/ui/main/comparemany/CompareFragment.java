package com.elvator.shiftshedule.ui.main.comparemany;

import compare.CompareAdapter;
import compare.CompareFragmentObserver;
import compare.CompareGraphAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.ui.main.CommonFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import databinding.CompareFragmentBinding;

/**
 * Fragment that compares several graphs: a days list driven by the adapter and a one-column graphs
 * grid.
 */
public class CompareFragment extends CommonFragment {

    public CompareAdapter adapter;
    public CompareGraphAdapter secondaryAdapter;
    public CompareFragmentBinding binding;

    public List items2 = new ArrayList();

    public final LinkedHashMap selectedMap = new LinkedHashMap();

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = (CompareFragmentBinding) DataBindingUtil.inflate(inflater, 2131558507, container, false);

        return binding.f;
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        super.P(view, savedInstanceState);

        // The adapter reads both view models directly, so they must be assigned before the list is
        // bound and starts drawing rows.
        adapter.scheduleData = editViewModel;
        adapter.chartData = dataViewModel;
        binding.setEditViewModel(editViewModel);
        binding.setDataViewModel(dataViewModel);

        // The progress bar is shown here and stays visible until something calls
        // setProgressVisible(false).
        setProgressVisible(true);

        binding.daysList.setAdapter(adapter);
        binding.graphsList.setAdapter(secondaryAdapter);
        n();
        binding.graphsList.setLayoutManager(new GridLayoutManager(1));
        super.observeViewModels();

        // Changes are observed with the view lifecycle owner, so the observer is dropped when the
        // view is destroyed.
        activityViewModel.changes.e(this.v(), new CompareFragmentObserver(this, 0));
    }

    @Override
    public final void observeEditState() {
        editViewModel.state.e(this, new CompareFragmentObserver(this, 1));
    }

    @Override
    public final void onDayPicked(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public final void onDaysChanged(ArrayList days) {
        // Each entry is a row position, and only those rows are refreshed; an empty list refreshes
        // nothing.
        for (Integer day : (ArrayList<Integer>) days) {
            adapter.notifyItemChanged(day);
        }
    }

    public final void setProgressVisible(boolean visible){
        if (visible) binding.progress.setVisibility(View.VISIBLE);
        else binding.progress.setVisibility(View.GONE);
    }

}
