package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import E2.b_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.elvator.shiftshedule.R;
import com.rarepebble.colorpicker.ColorPickerView;

import dagger.android.support.DaggerAppCompatDialogFragment;

import g.j_2;

import clicks.ColorPickListener;

public class ColorDialogFragment extends DaggerAppCompatDialogFragment {

   public int color;

    @Override
    public void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // a dialog restored after recreation is closed
        if (savedInstanceState != null) {
            d0(false, false);
        }
        // The starting colour comes from the "color" argument; a missing key yields 0.
        color = V().getInt("color");
    }

  @Override
  public Dialog e0() {
      View customView = LayoutInflater.from(p()).inflate(R.layout.dialog_colorpickerview, null, false);

      ColorPickerView color = customView.findViewById(R.id.color);
      color.setColor(this.color);

      final b_2 builder = new b_2(W());
      ((j_2) builder.d).r = customView;
      builder.x(R.string.title_colorpicker);
      // The listener keeps the picker view and reads the chosen colour only when OK is pressed.
      builder.v(android.R.string.ok, new ColorPickListener(this, color, 3));
      builder.r(null);
      return  builder.c();

  }
}
