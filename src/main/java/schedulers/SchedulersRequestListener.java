/*
 * Passes the answers of the schedules screen's dialogs to the view model. Neither call passes a
 * graph, so which graph is renamed or deleted is left to the view model.
 */
package schedulers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;

/**
 * Dialog results of the schedules list screen; tag 0: the name typed for the graph being added or
 * renamed, 1: the delete confirmation (positive button).
 */
public class SchedulersRequestListener implements FragmentResultListener {

    private final SchedulersSettingsFragment fragment;
    private final int tag;

    public SchedulersRequestListener(SchedulersSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 0:
                fragment.viewModel.updateGraphName(result.getString("textKey"));
                break;
            case 1:
                // Only the value 0 deletes; any other value leaves the graph as it is.
                if (result.getInt("messageKey") == 0) {
                    fragment.viewModel.deleteGraph();
                }
                break;
        }
    }
}
