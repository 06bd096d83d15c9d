package clicks;

import android.os.Bundle;

import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Buttons of the colour picker (tag 3): OK sends the chosen colour under "colorRequestKey" as
 * "color"; cancel sends nothing.
 */
public class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    private final ColorDialogFragment fragment;
    private final int tag;

    public ColorPickListener(ColorDialogFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (tag == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("color", color);
            fragment.getParentFragmentManager().setFragmentResult("colorRequestKey", bundle);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
