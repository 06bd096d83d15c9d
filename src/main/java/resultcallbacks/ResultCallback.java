/*
 * Passes the text dialog's result to the alarm-definition fragment's view model as the alarm's new
 * name. Only tag 22 does anything.
 */
package resultcallbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;

/**
 * Result of the text dialog opened from an alarm row (tag 22): the alarm's new name.
 */
public class ResultCallback implements FragmentResultListener {

    private final DefineFragment fragment;
    private final int tag;

    public ResultCallback(DefineFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Any other tag ignores the result.
        if (tag == 22) {
            // A bundle without textKey passes null through as the name.
            fragment.viewModel.setAlarmName(result.getString("textKey"));
        }
    }
}
