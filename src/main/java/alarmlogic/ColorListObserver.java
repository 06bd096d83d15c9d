/*
 * Reacts to a change of the observed LiveData by swapping the fragment in the activity's frame
 * container; the value itself is ignored, only the change matters.
 */
package alarmlogic;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;

/**
 * Observer of the alarm screen's shared view model: tag 0 opens the sound picker in place of the
 * alarm list, with the way back on the back stack.
 */
public class ColorListObserver implements Observer<Object> {

    private final AlarmDefineActivity activity;
    private final int tag;

    public ColorListObserver(AlarmDefineActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        if (tag == 0) {
            // addToBackStack(null) lets the back button pop MediaFragment and bring back the
            // fragment it replaced.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, new MediaFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
