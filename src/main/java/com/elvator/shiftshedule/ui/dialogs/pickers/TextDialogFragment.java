/*
 * Asks for one line of text or a decimal number in a dialog with a label and a prefilled field,
 * all taken from the arguments. The OK button hands the EditText to ColorPickListener with code 0;
 * no cancel handler is set.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import com.elvator.shiftshedule.R;
import dialogactions.ColorPickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

public class TextDialogFragment extends DaggerAppCompatDialogFragment {

    public int inputType;
    public String title, label, text;


    /**
     * inputType 0 means plain text; any other value gives a decimal number field.
     */
    public static TextDialogFragment newInstance(int inputType, String title, String label, String text) {
        final TextDialogFragment fragment = new TextDialogFragment();

        final Bundle bundle = new Bundle();
        bundle.putInt("inputType", inputType);
        bundle.putString("title", title);
        bundle.putString("label", label);
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A dialog recreated from saved state asks to be dismissed.
            dismiss();
        }
        inputType = requireArguments().getInt("inputType");
        title = requireArguments().getString("title");
        label = requireArguments().getString("label");
        text = requireArguments().getString("text");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text, null, false);

        final TextView tvName = view.findViewById(R.id.text_label);
        tvName.setText(label);

        final EditText input = view.findViewById(R.id.text_input);
        if (inputType == 0) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            // The decimal flag lets the number field accept a fractional value such as 7.5, not
            // only whole numbers.
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        input.setText(text);


        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setView(view);
        dialogBuilder.setTitle(title);

        dialogBuilder.setPositiveButton(android.R.string.ok, new ColorPickListener(this, input, 0));
        // With no cancel listener, closing the dialog by back or by an outside touch sends nothing
        // from here.
        dialogBuilder.setOnCancelListener(null);
        return dialogBuilder.create();
    }
}
