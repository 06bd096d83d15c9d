/*
 * One class reacts to several streams of the schedules settings fragment, casting each value to
 * the type its tag carries. Lists go to the view model and the adapter. Requests become dialogs
 * whose answers come back through SchedulersRequestListener. Completed changes are followed by a
 * widget redraw or by rescheduling all alarms.
 */
package schedulers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;
import com.elvator.shiftshedule.util.Converter;

import alarms.AlarmUtils;

import java.util.List;

/**
 * Observers of the schedules list screen; tag: 0 graphs, 1 shifts (inputs), 2 edit a graph's name
 * (null adds one), 3 confirm deleting a graph, 4 error, 5 renamed, 6 deleted (widgets redrawn),
 * 7 the alarm schedule was deleted (alarms re-armed).
 */
public class SchedulersObserver implements Observer<Object> {

    private final SchedulersSettingsFragment fragment;
    private final int tag;

    public SchedulersObserver(SchedulersSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                fragment.viewModel.setGraphs((List<Graph>) value);
                // The same list goes to both the view model and the adapter, so the rows shown
                // match the graphs the view model acts on.
                fragment.adapter.setGraphList((List<Graph>) value);
                break;
            case 1:
                fragment.viewModel.setShifts((List<Shift>) value);
                break;
            case 2: {
                Graph graph = (Graph) value;
                // A null graph means adding, so the dialog gets the add title and an empty field;
                // otherwise it gets the rename title with the current name filled in.
                String title = fragment.getString(graph == null ? R.string.add_graph : R.string.settings_rename_graph);
                TextDialogFragment.newInstance(0, title, fragment.getString(R.string.settings_graph_name),
                        graph == null ? "" : graph.getName())
                        .show(fragment.getParentFragmentManager(), "TextDialogFragment");
                break;
            }
            case 3: {
                Graph graph = (Graph) value;
                // The graph must not be null here, because its name becomes the dialog title.
                MessageDialogFragment.newInstance(graph.getName(), fragment.getString(R.string.settings_delete_graph_message),
                        fragment.getString(R.string.settings_delete), "", fragment.getString(android.R.string.cancel))
                        .show(fragment.getParentFragmentManager(), "MessageDialogFragment");
                break;
            }
            case 4:
                Toast.makeText(fragment.requireContext(), R.string.settings_error, Toast.LENGTH_SHORT).show();
                break;
            case 5:
            // Both a rename and a delete change only what the widgets draw, so they share the
            // redraw.
            case 6:
                Converter.updateWidget(fragment.requireContext());
                break;
            case 7:
                AlarmUtils.rescheduleAll(fragment.requireContext());
                break;
        }
    }
}
