// Replacement for the preference dialog of the rarepebble colorpicker library (not served here):
// it hands the picking to the AmbilWarna colour dialog (served) and, on its OK, stores the picked
// colour through the ColorPreference.
package com.rarepebble.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.preference.PreferenceDialogFragmentCompat;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorPreferenceFragment extends PreferenceDialogFragmentCompat implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public static ColorPreferenceFragment newInstance(String key) {
        ColorPreferenceFragment fragment = new ColorPreferenceFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ColorPreference preference = (ColorPreference) getPreference();
        AlertDialog dialog = new AmbilWarnaDialog(requireContext(), preference.getColor(), this).getDialog();
        dialog.setTitle(preference.getDialogTitle());
        return dialog;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        ((ColorPreference) getPreference()).setColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    // The AmbilWarna dialog has its own buttons: the colour is stored in onOk.
    @Override
    public void onDialogClosed(boolean positiveResult) {
    }
}
