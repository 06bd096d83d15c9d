package dayedit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;

/**
 * Results of the day dialog's child dialogs: 0 the hours dialog changed a shift's work hour, so
 * its evening and night minutes and its pay are worked out again.
 */
public final class DayResultListener implements FragmentResultListener {
    private final DayDialogFragment owner;
    private final int tag;

    public DayResultListener(DayDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 0:
                WorkHour workHour = result.getParcelable("workHour");
                owner.viewModel.updateSumData(workHour);
                break;
        }
    }
}
