package com.elvator.shiftshedule.ui.dialogs.pickers;

import dialogs.ColorAlertDialogBuilder;

import dialogactions.ColorPickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatDialogFragment;

import alert.AlertDialogParams;

/**
 * Asks for a single text or number value with a label, starting from existing text.
 */
public class TextDialogFragment extends DaggerAppCompatDialogFragment {

    public int inputType;
    public String title, label, text;


    public static TextDialogFragment newInstance(int inputType, String title, String label, String text) {
        final TextDialogFragment fragment = new TextDialogFragment();

        final Bundle bundle = new Bundle();
        bundle.putInt("inputType", inputType);
        bundle.putString("title", title);
        bundle.putString("label", label);
        bundle.putString("text", text);
        fragment.Z(bundle);
        return fragment;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (savedInstanceState != null) {
            d0(false, false);
        }
        inputType = V().getInt("inputType");
        title = V().getString("title");
        label = V().getString("label");
        text = V().getString("text");
    }

    @Override
    public final Dialog e0() {
        final View view = LayoutInflater.from(p()).inflate(2131558500, null, false);

        final TextView tvName = view.findViewById(2131362178);
        tvName.setText(label);

        final EditText input = view.findViewById(2131362063);
        // Any inputType other than 0 gives a number field that allows decimals but no sign.
        if (inputType == 0) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        input.setText(text);


        final ColorAlertDialogBuilder dialogBuilder = new ColorAlertDialogBuilder(W());
        ((AlertDialogParams) dialogBuilder.params).view = view;
        ((AlertDialogParams) dialogBuilder.params).title = title;

        dialogBuilder.setPositiveButton(android.R.string.ok, new ColorPickListener(this, input, 0));
        // Cancelling posts nothing; only the OK button reports the entered value.
        dialogBuilder.setCancelListener(null);
        return dialogBuilder.create();
    }
}
