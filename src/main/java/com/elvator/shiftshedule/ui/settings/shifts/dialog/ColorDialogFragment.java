package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import clicks.ColorPickListener;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorDialogFragment extends DaggerAppCompatDialogFragment {

   public int color;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a dialog restored after recreation is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        // The starting colour comes from the "color" argument; a missing key yields 0.
        color = requireArguments().getInt("color");
    }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The picker is the AmbilWarna colour dialog (on the class path) in place of the colour
      // picker view of the original, which is not served; it has its own OK and cancel buttons.
      // The listener reads the chosen colour only when OK is pressed.
      AlertDialog dialog = new AmbilWarnaDialog(requireContext(), this.color, new ColorPickListener(this, 3)).getDialog();
      dialog.setTitle(R.string.title_colorpicker);
      return  dialog;

  }
}
