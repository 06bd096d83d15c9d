package callbacks;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;
import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment;

/**
 * Tag 1: a piecework row's plus button was pressed (a blank row is added). Colour choices; tag 2: the shift dialog's swatch was tapped (the colour picker opens with the
 * shift's colour), 3: a main colour was picked in the list (stored, then the screen is recreated
 * in the new theme).
 */
public class ColorListObserver implements Observer<Integer> {

    private final Object owner;
    private final int tag;

    public ColorListObserver(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onChanged(Integer value) {
        switch (tag) {
            case 1:
                ((PieceworkDialogFragment) owner).addEmptyDetail();
                break;
            case 2: {
                ShiftDialogFragment fragment = (ShiftDialogFragment) owner;
                ColorDialogFragment colorDialog = new ColorDialogFragment();
                Bundle args = new Bundle();
                args.putInt("color", value);
                colorDialog.setArguments(args);
                colorDialog.show(fragment.getChildFragmentManager(), "ColorDialogFragment");
                break;
            }
            case 3: {
                ColorListDialogFragment fragment = (ColorListDialogFragment) owner;
                fragment.colorPalette.setInt("pref_main_color_pos", value);
                fragment.dismiss();
                fragment.requireActivity().recreate();
                break;
            }
        }
    }
}
