/*
 * One class observes two streams of the statistics activity, told apart by tag. The graph list is
 * passed on unchanged. Any emission on the other stream, whatever its value, swaps in the salary
 * settings fragment. Each such emission commits a new transaction, so every emission adds its own
 * back stack entry.
 */
package statistics;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;

import java.util.List;

/**
 * The statistics screen's observers: tag 0 takes the graph list into the view model, tag 1 opens
 * the salary settings over the main statistics fragment.
 */
public class StatisticsObserver implements Observer<Object> {

    private final StatisticsActivity activity;
    private final int tag;

    public StatisticsObserver(StatisticsActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                activity.viewModel.setGraphList((List<Graph>) value);
                break;
            case 1:
                // Replaced and put on the back stack, so Back returns to the main fragment.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_layout_container, new StatisticsSalaryFragment())
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }
}
