package com.elvator.shiftshedule.ui.dialogs.pickers;

import dialogs.ColorAlertDialogBuilder;

import dialogactions.WarningClickListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatDialogFragment;

import alert.AlertDialogParams;

/**
 * A warning with a checkbox; the checkbox state is handed to the button listeners along with the
 * chosen action.
 */
public class WarningDialogFragment extends DaggerAppCompatDialogFragment {
    public String message, action, confirmText;

    public static WarningDialogFragment newInstance(String action, String message, String butt) {
        final WarningDialogFragment fragment = new WarningDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("message", message);
        bundle.putString("butt2", butt);
        fragment.Z(bundle);
        return fragment;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (savedInstanceState != null) {
            d0(false, false);
        }
        action = V().getString("action");
        message = V().getString("message");
        confirmText = V().getString("butt2");
    }

    @SuppressLint("InflateParams")
    @Override
    public final Dialog e0() {
        final View view = LayoutInflater.from(p()).inflate(2131558521, null);

        final TextView tv = view.findViewById(2131362494);
        tv.setText(message);

        final CheckBox checkBox = view.findViewById(2131361954);

        final ColorAlertDialogBuilder dialogBuilder = new ColorAlertDialogBuilder(W());
        dialogBuilder.setTitle(2131886146);
        final AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
        params.view = view;
        params.cancelable = true;

        dialogBuilder.setPositiveButton(android.R.string.ok, new WarningClickListener(this, checkBox, 0));
        // An empty confirm text leaves out the second button; the text must not be null.
        if (!confirmText.isEmpty())
            dialogBuilder.setNeutralText(confirmText, new WarningClickListener(this, checkBox, 1));

        return dialogBuilder.create();
    }

}
