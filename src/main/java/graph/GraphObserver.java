/*
 * Feeds the one-schedule calendar from its LiveData sources, one instance per tag. A day load
 * drives, in order, the progress spinner, the adapter, the date header, the week numbers and the
 * chart. Totals and the previous month's sum go into the view model, and a recount request redraws
 * the chart only once days are present. The shift list goes to both view models the fragment
 * holds.
 */
package graph;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;

import java.util.List;

/**
 * Merged observer of the one-schedule calendar: 0 the month's days, 4 the previous month's sum,
 * 5 the month totals, 6 a request to recount the totals, 7 the shift list.
 */
public class GraphObserver implements Observer<Object> {

    private final GraphFragment fragment;
    private final int tag;

    public GraphObserver(GraphFragment fragment, int tag) {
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
                    // items is set before the chart is drawn, so updateChart and later recount
                    // requests see the new month.
                    fragment.items = days.data;
                    fragment.adapter.setDayList(days.data);
                    fragment.graphData.refreshDate();
                    fragment.graphData.updateWeekNum(days.data);
                    fragment.setProgressVisible(false);
                    fragment.updateChart();
                } else {
                    // On any status other than LOADING or SUCCESS, the previous days stay shown;
                    // only the header is refreshed and the spinner hidden.
                    fragment.graphData.refreshDate();
                    fragment.setProgressVisible(false);
                }
                break;
            case 4:
                fragment.viewModel.setPrevMonthSumValue((Long) value);
                break;
            case 5:
                fragment.viewModel.setStatisticsValue(((Resource<Statistics>) value).data);
                break;
            case 6:
                // Skipped while no days have loaded, since the chart is built from items.
                if (!fragment.items.isEmpty()) {
                    fragment.updateChart();
                }
                break;
            case 7:
                // The totals need the shifts before the days they reload arrive.
                fragment.viewModel.setShifts((List<Shift>) value);
                fragment.editViewModel.setShiftList((List<Shift>) value);
                break;
        }
    }
}
