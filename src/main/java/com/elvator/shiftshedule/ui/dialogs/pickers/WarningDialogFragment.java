/*
 * Shows a warning text with a checkbox under a fixed title. It hands the checkbox to
 * WarningClickListener from the OK button (code 0) and from an optional second button (code 1).
 * The warning text, an action string and the second button's label come from the arguments.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import com.elvator.shiftshedule.R;
import dialogactions.WarningClickListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

public class WarningDialogFragment extends DaggerAppCompatDialogFragment {
    public String message, action, confirmText;

    /**
     * The button label is stored under butt2; an empty label leaves the second button out.
     */
    public static WarningDialogFragment newInstance(String action, String message, String butt) {
        final WarningDialogFragment fragment = new WarningDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("message", message);
        bundle.putString("butt2", butt);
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
        action = requireArguments().getString("action");
        message = requireArguments().getString("message");
        confirmText = requireArguments().getString("butt2");
    }

    @SuppressLint("InflateParams")
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_warning, null);

        final TextView tv = view.findViewById(R.id.warning_text);
        tv.setText(message);

        // The checkbox is not read here; both button listeners get the CheckBox view, so what they
        // see is its state at click time.
        final CheckBox checkBox = view.findViewById(R.id.warning_check);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setTitle(R.string.warning_title);
                dialogBuilder.setView(view);
        // The dialog can be closed with back or by an outside touch, which calls neither button
        // listener.
        dialogBuilder.setCancelable(true);

        dialogBuilder.setPositiveButton(android.R.string.ok, new WarningClickListener(this, checkBox, 0));
        if (!confirmText.isEmpty())
            dialogBuilder.setNeutralButton(confirmText, new WarningClickListener(this, checkBox, 1));

        return dialogBuilder.create();
    }

}
