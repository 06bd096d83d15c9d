/*
 * Takes results from the hours and piecework dialogs that DayDialogObserver opens and hands them
 * to the day dialog's view model, choosing the action by tag. The keys read here are the ones
 * those dialogs write, for example "pieceworkDetails" and "shiftType" from ShiftDialogOkListener
 * tag 4.
 */
package dayedit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import java.util.ArrayList;

import com.elvator.shiftshedule.models.PieceworkDetail;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;

/**
 * Results of the day dialog's child dialogs: 0 the hours dialog changed a shift's work hour, so
 * its evening and night minutes and its pay are worked out again; 1 the piecework dialog was
 * confirmed, so its entries replace the day's piecework of that shift slot.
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
            case 1:
                ArrayList<PieceworkDetail> pieceworkDetails = result.getParcelableArrayList("pieceworkDetails");
                // shiftType names the slot whose list is replaced; getInt yields 0 when the key is
                // absent.
                owner.viewModel.setPieceworkDetails(result.getInt("shiftType"), pieceworkDetails);
                break;
        }
    }
}
