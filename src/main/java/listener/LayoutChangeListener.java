/*
 * Recomputes the calendar's height budget on every global layout pass of the screen it is
 * registered on. It picks the three views of whichever fragment the tag names and subtracts the
 * title and weekday row from the root height. It then hands a third of the rest to the shared
 * graph data. lastHeight is the only state, and it stops the same value from being applied on each
 * pass.
 */
package listener;

import android.view.View;
import android.view.ViewTreeObserver;

import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

/**
 * Merged layout listener. Tags 2 (one schedule) and 3 (two schedules): once the screen is laid
 * out, the space under the month title and the weekday names is shared between the six rows of
 * days and the totals panel (FirstViewModel.setViewsHeights takes a third of it).
 */
public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Object owner;
    private final int tag;
    /**
     * Starts at 0, so the first positive height is always applied.
     */
    private int lastHeight;

    public LayoutChangeListener(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onGlobalLayout() {
        View root, title, weekNames;
        // Any tag other than 2 is taken as the two-schedule screen, and owner must then be a
        // TwoGraphFragment.
        if (tag == 2) {
            GraphFragment fragment = (GraphFragment) owner;
            root = fragment.binding.rootCont;
            title = fragment.binding.dateCont;
            weekNames = fragment.binding.gridWeekName;
        } else {
            TwoGraphFragment fragment = (TwoGraphFragment) owner;
            root = fragment.binding.rootCont;
            title = fragment.binding.dateCont;
            weekNames = fragment.binding.gridWeekName;
        }
        // For example, root 1500, title 120 and weekday row 60 give (1500 - 180) / 3 = 440;
        // integer division drops any remainder.
        int height = (root.getHeight() - title.getHeight() - weekNames.getHeight()) / 3;
        // Set again only when the space itself changed, so the relayout it causes ends here.
        if (height > 0 && height != lastHeight) {
            // A zero or negative height, as before the views have been measured, is never stored
            // or applied.
            lastHeight = height;
            ((CommonFragment) owner).graphData.setViewsHeights(height);
        }
    }
}
