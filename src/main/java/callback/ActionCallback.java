/*
 * Forwards calendar touch gestures from MyTouchListener to the owning CommonFragment. Swipes step
 * the edit view model's month by one, while vertical scrolling and its end go to the fragment's
 * graph data. Every method casts the owner to CommonFragment, and the tag is never read.
 */
package callback;

import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.ui.main.graph.MyTouchListener;

/**
 * Merged callback. Tags 17 (one schedule) and 18 (two schedules): the calendar's gestures, a
 * horizontal swipe changes the month, a vertical drag resizes the totals panel and its release
 * finishes the resize.
 */
public class ActionCallback implements MyTouchListener.OnTouchActionListener {

    private final Object owner;
    private final int tag;

    public ActionCallback(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * A left swipe moves to the next month (+1), and a right swipe to the previous one (-1).
     */
    @Override
    public void onLeftSwipe() {
        ((CommonFragment) owner).editViewModel.changeMonth(1);
    }

    @Override
    public void onRightSwipe() {
        ((CommonFragment) owner).editViewModel.changeMonth(-1);
    }

    @Override
    public void onScroll(float distanceY) {
        ((CommonFragment) owner).graphData.dragView(distanceY);
    }

    @Override
    public void onScrollUp() {
        ((CommonFragment) owner).graphData.showAnimation();
    }
}
