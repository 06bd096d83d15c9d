/*
 * Routes changes observed on the main screen into MainActivity's fields and views, with the tag
 * choosing the branch. Tag 0 copies the schedule list into activity.graphs and then refreshes the
 * menu, the title and the navigation header. It shows the chosen fragment only when the container
 * is still empty. Tag 1 does nothing with the value. Tag 2 hides the ad banner and the ad menu
 * item. Everything runs on the observer's callback and touches activity fields directly, so the
 * activity's views must already be inflated when a value arrives.
 */
package mainscreen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.google.android.material.navigation.NavigationView;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's observers: 0 the list of schedules, 1 the list of shifts, 2 the ads removal.
 */
public class MainObserver implements Observer<Object> {

    /**
     * The activity whose fields and views each branch reads and writes.
     */
    private final MainActivity activity;
    /**
     * Chooses the branch in onChanged; a tag outside 0–2 makes the observer do nothing.
     */
    private final int tag;

    public MainObserver(MainActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                // The list is copied, so activity.graphs never aliases the observed list.
                activity.graphs = new ArrayList<>((List<Graph>) value);
                // Asks the activity to rebuild its options menu from the new activity.graphs.
                activity.invalidateOptionsMenu();
                // The chosen schedule id falls back to 1 when the preference is unset.
                int graphId = activity.preferences.sharedPreferences.getInt("pref_graph_choose", 1);
                // Every schedule is checked, so with duplicate ids the last match sets the title;
                // with no match the title and header stay as they were.
                for (Graph graph : activity.graphs) {
                    if (graph.graphId == graphId) {
                        activity.setTitle(graph.name);
                        activity.navHeaderTitle.setText(graph.name);
                    }
                }
                // A fragment is shown only on the first load; later list changes leave the current
                // fragment in place instead of replacing it on every update.
                if (activity.getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
                    activity.showChosenFragment();
                }
                break;
            case 1:
                // The fragments read the shifts from the same list; observing keeps it loaded.
                break;
            case 2:
                // Hides the banner view outright with GONE, so it no longer takes layout space.
                activity.findViewById(R.id.adView).setVisibility(View.GONE);
                NavigationView navigationView = activity.findViewById(R.id.main_navigation);
                navigationView.getMenu().findItem(R.id.nav_ad).setVisible(false);
                break;
        }
    }
}
