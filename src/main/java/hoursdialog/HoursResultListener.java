/*
 * Carries a picker's reply into the hours dialog's view model, one instance per picker. The tag
 * tells which bundle keys to read and which setter applies them.
 */
package hoursdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;

/**
 * Picker results of the hours dialog: 0 the time picker ("timeKey"), 1 the hour/minute dialog
 * ("hour", "minute").
 */
public final class HoursResultListener implements FragmentResultListener {
    private final HoursDialogFragment owner;
    private final int tag;

    public HoursResultListener(HoursDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 0:
                // A missing "timeKey" hands null to setTime.
                owner.viewModel.setTime(result.getString("timeKey"));
                break;
            case 1:
                // getInt yields 0 for an absent key, so a bundle without them sets 0 hours and 0
                // minutes.
                owner.viewModel.setTimeValue(result.getInt("hour"), result.getInt("minute"));
                break;
        }
    }
}
