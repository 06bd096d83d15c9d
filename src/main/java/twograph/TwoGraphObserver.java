/*
 * Each instance watches one stream of the two-schedule calendar fragment, selected by tag, and
 * copies values into the fragment's adapter and view models. The day list from tag 0 is kept in
 * fragment.items, which tag 7 later reuses to recount the totals without waiting for new data. The
 * first and second schedule's sums and statistics come through separate tags and setters.
 */
package twograph;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

import java.util.List;

/**
 * Merged observer of the two-schedule calendar: 0 the month's days, 2/3 the first schedule's
 * previous month sum and totals, 4/5 the second's, 6 the shift list, 7 a request to recount the
 * totals.
 */
public class TwoGraphObserver implements Observer<Object> {

    private final TwoGraphFragment fragment;
    private final int tag;

    public TwoGraphObserver(TwoGraphFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                Resource<List<Day>> res = (Resource<List<Day>>) value;
                if (res.status == Resource.Status.LOADING) {
                    fragment.setProgressVisible(true);
                } else if (res.status == Resource.Status.SUCCESS) {
                    // GraphData puts a column of bare dates in front of the schedules it compares;
                    // this view takes the two schedules' days only.
                    List<Day> days = res.data.subList(res.data.size() / 3, res.data.size());
                    fragment.items = days;
                    fragment.adapter.setDayList(days);
                    // The date is refreshed before the week numbers are worked out, and the view
                    // model's date is read from graphData after that, so the view model gets the
                    // refreshed date.
                    fragment.graphData.refreshDate();
                    fragment.graphData.updateWeekNum(days);
                    fragment.setProgressVisible(false);
                    fragment.viewModel.setDate(fragment.graphData.getDate());
                    fragment.viewModel.setDays(days);
                } else {
                    // An error still refreshes the date and hides the spinner, leaving the
                    // previous days on screen.
                    fragment.graphData.refreshDate();
                    fragment.setProgressVisible(false);
                }
                break;
            case 2:
                fragment.viewModel.setPrevMonthSumValue1((Long) value);
                break;
            case 3:
                // The data is passed whatever the status, so a result without data hands null to
                // the view model.
                fragment.viewModel.setStatisticsValue1(((Resource<Statistics>) value).data);
                break;
            case 4:
                fragment.viewModel.setPrevMonthSumValue2((Long) value);
                break;
            case 5:
                fragment.viewModel.setStatisticsValue2(((Resource<Statistics>) value).data);
                break;
            case 6:
                fragment.viewModel.setShifts((List<Shift>) value);
                fragment.editViewModel.setShiftList((List<Shift>) value);
                break;
            case 7:
                // Recounting is skipped while the stored day list is empty.
                if (!fragment.items.isEmpty()) {
                    fragment.viewModel.setDate(fragment.graphData.getDate());
                    fragment.viewModel.setDays(fragment.items);
                }
                break;
        }
    }
}
