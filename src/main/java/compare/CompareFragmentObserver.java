/*
 * Relays two LiveData streams into CompareFragment, picked by the tag given at construction. Tag 0
 * gets a Resource of days and drives the progress bar, the grid and the adapter. Tag 1 gets the
 * full graph list and rebuilds the chosen schedules and the name column. It writes straight into
 * the fragment's public fields, so those have to be in place before the first change arrives.
 */
package compare;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;

import java.util.List;

/**
 * Merged observer of the list view of several schedules: 0 the month's days, one row per
 * schedule after a row of dates; 1 the schedules, whose names head the rows.
 */
public class CompareFragmentObserver implements Observer<Object> {

    private final CompareFragment fragment;
    private final int tag;

    public CompareFragmentObserver(CompareFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                Resource<List<Day>> days = (Resource<List<Day>>) value;
                if (days.status == Resource.Status.LOADING) {
                    fragment.setProgressVisible(true);
                } else if (days.status == Resource.Status.SUCCESS) {
                    fragment.items = days.data;
                    // One row holds the days of the shown period.
                    fragment.binding.recycle.setLayoutManager(new GridLayoutManager(
                            fragment.requireContext(), fragment.graphData.getColumnCount()));
                    fragment.adapter.setDayList(days.data);
                    fragment.graphData.refreshDate();
                    fragment.setProgressVisible(false);
                } else {
                    // Any other status, such as an error, leaves items and the adapter as they
                    // were and only refreshes the date and hides the progress.
                    fragment.graphData.refreshDate();
                    fragment.setProgressVisible(false);
                }
                break;
            case 1:
                fragment.selectedMap.clear();
                fragment.items2.clear();
                // The first row is the dates.
                fragment.items2.add("");
                // Names follow the order of ids in pref_compare_graphs, not the graph list, so
                // "5,2" puts graph 5's name first; an empty preference gives one empty id that
                // matches no graph, which leaves only the date row.
                for (String id : fragment.preferences.getString("pref_compare_graphs", "").split(",")) {
                    for (Graph graph : (List<Graph>) value) {
                        if (String.valueOf(graph.getGraphId()).equals(id)) {
                            fragment.selectedMap.put(graph.getGraphId(), graph);
                            fragment.items2.add(graph.getName());
                        }
                    }
                }
                fragment.secondaryAdapter.setNames(fragment.items2);
                break;
        }
    }
}
