/*
 * Sends dialog results to the screen that registered them. The tag fixes the owner's type, so an
 * owner of the wrong type for its tag throws ClassCastException on the first result. Each branch
 * reads its own bundle keys and writes straight into the owner's view model or model object. Date
 * results use pos to tell the start date from the end date.
 */
package results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;

import org.threeten.bp.LocalDate;

/**
 * Dialog results for the screens that registered them; tag tells which one (17: the date chosen on
 * the statistics screen, pos 0 the start and 1 the end of a custom range; 10: the work hour edited
 * for the many-days dialog; 11: the start (pos 0) or end (pos 1) date of a sick leave or vacation; 16: the colour picked for
 * the shift being edited in the shift dialog).
 */
public class DialogRequestListener implements FragmentResultListener {

    /**
     * Untyped so one class can serve several screens; each case casts it.
     */
    private final Object owner;
    /**
     * Chooses the branch and, with it, the owner's type and the bundle keys read.
     */
    private final int tag;

    public DialogRequestListener(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 10: {
                DaysDialogFragment fragment = (DaysDialogFragment) owner;
                // The parcelable can be null when the key is missing; it is passed on unchecked.
                WorkHour workHour = result.getParcelable("workHour");
                fragment.shiftViewModel.updateSumData(workHour);
                break;
            }
            case 11: {
                RestDialogFragment fragment = (RestDialogFragment) owner;
                LocalDate date = (LocalDate) result.getSerializable("date");
                // Only pos 0 means the start; any other value, including a missing key read as
                // 0... no, a missing key reads 0 and so sets the start, while 1 or any other value
                // sets the end.
                if (result.getInt("pos") == 0)
                    fragment.restViewModel.setDateStartText(date);
                else
                    fragment.restViewModel.setDateEndText(date);
                break;
            }
            case 16: {
                ShiftDialogFragment fragment = (ShiftDialogFragment) owner;
                // Writes straight into the dialog's shift object; no view model is told of the
                // change.
                fragment.shift.setColor(result.getInt("color"));
                break;
            }
            case 17: {
                StatisticsMainFragment fragment = (StatisticsMainFragment) owner;
                LocalDate date = (LocalDate) result.getSerializable("date");
                // Same pos rule as tag 11: 0 sets the range start, anything else the end.
                if (result.getInt("pos") == 0)
                    fragment.statisticsViewModel.setStartText(date);
                else
                    fragment.statisticsViewModel.setEndText(date);
                break;
            }
        }
    }
}
