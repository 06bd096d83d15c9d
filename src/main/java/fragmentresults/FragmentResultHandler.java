/*
 * Passes the time chosen in the picker into the alarm screen's view model when the handler was
 * built with tag 21; any other tag ignores the result.
 */
package fragmentresults;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;

/**
 * Result of the time picker opened from an alarm row (tag 21): the new "HH:mm" alarm time.
 */
public class FragmentResultHandler implements FragmentResultListener {

    private final DefineFragment fragment;
    private final int tag;

    public FragmentResultHandler(DefineFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (tag == 21) {
            // getString yields null when the bundle has no "timeKey", and that null reaches
            // setAlarmTime unchanged.
            fragment.viewModel.setAlarmTime(result.getString("timeKey"));
        }
    }
}
