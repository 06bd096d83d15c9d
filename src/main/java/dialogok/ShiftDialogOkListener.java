/*
 * Performs the OK or other action of several dialogs, chosen by tag, with dialog cast to the
 * fragment that tag expects; a wrong pairing fails with a ClassCastException. Single-day edits,
 * multi-day edits and rest periods are saved through their view models. The piecework, detail and
 * one-off payment dialogs post fragment results on their parent fragment manager. The compare
 * dialog rewrites the schedule choice in Preferences and has MainActivity show it again.
 */
package dialogok;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment;

/**
 * OK buttons of the main screen's dialogs: 1 compare schedules, 2 edit one day, 3 edit many days,
 * 4 piecework of a shift (its entries go back to the day dialog), 5 save a sick leave / vacation
 * period.
 * Dialog buttons of the salary screen: 7 Remove of the detail dialog, 8 OK of the one-off payment
 * dialog, which sends the entered sum in hundredths with its type.
 */
public class ShiftDialogOkListener implements DialogInterface.OnClickListener {

    private final int tag;
    private final Object dialog;

    public ShiftDialogOkListener(int tag, Object dialog) {
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Tags with no case here, such as 6, do nothing.
        switch (tag) {
            case 1:
                compare((CompareDialogFragment) dialog);
                break;
            case 2: {
                DayDialogFragment fragment = (DayDialogFragment) dialog;
                // The day is saved first: a second shift is put behind the first one, so its pay lands on slot 1.
                fragment.viewModel.saveChange();
                fragment.viewModel.saveSumEdit(fragment.binding.salaryEdit.getText().toString(),
                        fragment.binding.salary2Edit.getText().toString());
                break;
            }
            case 3: {
                // Here the typed sum goes to saveSumEdits before saveChange, the reverse of the
                // order in tag 2.
                DaysDialogFragment fragment = (DaysDialogFragment) dialog;
                fragment.shiftViewModel.saveSumEdits(fragment.binding.salaryEdit.getText().toString());
                fragment.shiftViewModel.saveChange();
                break;
            }
            case 4: {
                PieceworkDialogFragment fragment = (PieceworkDialogFragment) dialog;
                Bundle bundle = new Bundle();
                // The list and slot go under "pieceworkRequestKey" with the keys DayResultListener
                // tag 1 reads, so the day dialog replaces that slot's piecework.
                bundle.putParcelableArrayList("pieceworkDetails", fragment.pieceworkDetails);
                bundle.putInt("shiftType", fragment.shiftType);
                fragment.getParentFragmentManager().setFragmentResult("pieceworkRequestKey", bundle);
                break;
            }
            case 5: {
                RestDialogFragment fragment = (RestDialogFragment) dialog;
                fragment.restViewModel.onClickSave(fragment.type);
                break;
            }
            case 7: {
                DetailDialogFragment fragment = (DetailDialogFragment) dialog;
                Bundle bundle = new Bundle();
                bundle.putParcelable("detail", fragment.detail);
                // RESULT_CANCELED as "code" marks this "detailRequestKey" result as the Remove
                // button, not an edit.
                bundle.putInt("code", Activity.RESULT_CANCELED);
                fragment.getParentFragmentManager().setFragmentResult("detailRequestKey", bundle);
                break;
            }
            case 8: {
                OneShotPaymentDialogFragment fragment = (OneShotPaymentDialogFragment) dialog;
                long sum;
                try {
                    // The sum is sent in hundredths: "150.75" becomes 15075, and empty or
                    // non-numeric text sends 0.
                    sum = Math.round(Double.parseDouble(fragment.sumEdit.getText().toString()) * 100);
                } catch (NumberFormatException e) {
                    sum = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("sum", sum);
                bundle.putInt("type", fragment.type);
                fragment.getParentFragmentManager().setFragmentResult("oneShotPaymentRequestKey", bundle);
                break;
            }
        }
    }

    /**
     * The ticked schedules, in the order they were ticked, decide what the main screen shows: none
     * keeps schedule 1, one shows that schedule, two are compared side by side (choice -2, "3,1")
     * and more as a list (choice -1, "1,2,4,").
     */
    private static void compare(CompareDialogFragment fragment) {
        // The dialog must sit in MainActivity, whose preferences and title this changes.
        MainActivity activity = (MainActivity) fragment.requireActivity();
        Preferences preferences = activity.preferences;
        ArrayList<Graph> chosen = new ArrayList<>();
        // Each key of extraVariables is a position in fragment.graphs, and the chosen list follows
        // the keys' iteration order.
        for (Object pos : fragment.extraVariables.keySet()) {
            chosen.add((Graph) fragment.graphs.get((Integer) pos));
        }
        int graph;
        if (chosen.size() < 3) {
            switch (chosen.size()) {
                case 0:
                    // With nothing ticked, schedule 1 is chosen, and neither the title nor
                    // "pref_compare_graphs" is touched.
                    graph = 1;
                    break;
                case 1:
                    graph = chosen.get(0).getGraphId();
                    activity.setTitle(chosen.get(0).getName());
                    break;
                default:
                    graph = -2;
                    // Only the first two ids are joined, with no trailing comma: ids 3 and 1 give
                    // "3,1", and the title is their two names joined by "/".
                    preferences.setString("pref_compare_graphs", chosen.get(0).getGraphId() + "," + chosen.get(1).getGraphId());
                    activity.setTitle(chosen.get(0).getName() + "/" + chosen.get(1).getName());
                    break;
            }
        } else {
            StringBuilder ids = new StringBuilder();
            for (Graph item : chosen) {
                // Every id, the last one included, is followed by a comma, unlike the two-schedule
                // string.
                ids.append(item.getGraphId()).append(",");
            }
            preferences.setString("pref_compare_graphs", ids.toString());
            graph = -1;
            activity.setTitle(R.string.action_compare_multiple_charts);
        }
        preferences.setInt("pref_graph_choose", graph);
        activity.showChosenFragment();
    }
}
