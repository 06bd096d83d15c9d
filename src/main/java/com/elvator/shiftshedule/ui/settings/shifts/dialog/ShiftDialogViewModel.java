/*
 * Holds no shift of its own: the dialog passes the Shift and the colour into each call, and
 * whoever observes colorEvent opens the colour picker.
 */
package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftColorDrawable;

import javax.inject.Inject;

/**
 * Backs the shift dialog: the colour swatch, the work/free switch and the request to open the
 * colour picker with the shift's current colour.
 */
public class ShiftDialogViewModel extends ViewModel {

    public final SingleLiveEvent<Integer> colorEvent = new SingleLiveEvent<>();

    @Inject
    public ShiftDialogViewModel() {
    }

    /**
     * Builds a new drawable on every call; nothing is cached.
     */
    public ShiftColorDrawable getDrawable(Context context, int color) {
        return new ShiftColorDrawable(context, color);
    }

    /**
     * The work radio button makes the shift a work day (1); the free one a day off (0).
     */
    public void onShiftTypeChange(int checkedId, Shift shift) {
        // With a null shift the change is dropped.
        if (shift != null) {
            // Any id other than rbWork, including the free button's, gives 0.
            shift.setWorkDay(checkedId == R.id.rbWork ? 1 : 0);
        }
    }

    public void onColorClick(int color) {
        colorEvent.setValue(color);
    }
}
