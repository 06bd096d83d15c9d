/*
 * Shows the compare-many screen: a list of days plus a one-column grid of graph names, both bound
 * to the shared edit view model and graph data from CommonFragment. onCreateView inflates the
 * layout, then onViewCreated wires the adapters, shows the loading container and starts observing
 * days and graphs through CompareFragmentObserver. Later callbacks redraw only the affected rows.
 */
package com.elvator.shiftshedule.ui.main.comparemany;

import com.elvator.shiftshedule.R;
import compare.CompareFragmentObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.databinding.FragmentCompareManyBinding;
import com.elvator.shiftshedule.ui.main.CommonFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CompareFragment extends CommonFragment {

    /**
     * Must be assigned before onViewCreated runs, since that method calls setViewModel on it
     * straight away.
     */
    public CompareAdapter adapter;
    public GraphNameAdapter secondaryAdapter;
    public FragmentCompareManyBinding binding;

    public List items2 = new ArrayList();

    public final LinkedHashMap selectedMap = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compare_many, container, false);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the view models before it is attached to the RecyclerView, so its first
        // bind already has data.
        adapter.setViewModel(editViewModel, graphData);
        binding.setModel(editViewModel);
        binding.setModelFirst(graphData);

        // Nothing in this method hides the loading container again.
        setProgressVisible(true);

        binding.recycle.setAdapter(adapter);
        binding.graphNameGrid.setAdapter(secondaryAdapter);
        // A span count of 1 makes the grid a single vertical column.
        binding.graphNameGrid.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        super.observeViewModels();

        // Scoped to the view lifecycle, so the observer is removed when the view is destroyed,
        // unlike the graphs observer, which lives with the fragment.
        editViewModel.observeDays().observe(this.getViewLifecycleOwner(), new CompareFragmentObserver(this, 0));
    }

    @Override
    public final void observeEditState() {
        graphAndShift.getGraphs().observe(this, new CompareFragmentObserver(this, 1));
    }

    @Override
    public final void onDayPicked(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public final void onDaysChanged(ArrayList days) {
        // Each entry is taken as an adapter position, e.g. [3, 5] redraws rows 3 and 5; an empty
        // list redraws nothing, and a non-Integer element throws ClassCastException.
        for (Integer day : (ArrayList<Integer>) days) {
            adapter.notifyItemChanged(day);
        }
    }

    public final void setProgressVisible(boolean visible){
        // GONE removes the container from layout rather than leaving an empty gap.
        if (visible) binding.loadCont.setVisibility(View.VISIBLE);
        else binding.loadCont.setVisibility(View.GONE);
    }

}
