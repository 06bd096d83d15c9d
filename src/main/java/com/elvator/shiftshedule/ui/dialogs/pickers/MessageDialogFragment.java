package com.elvator.shiftshedule.ui.dialogs.pickers;

import dialogs.ColorAlertDialogBuilder;

import dialogactions.MessageClickListener;

import android.app.Dialog;
import android.os.Bundle;

import dagger.android.support.DaggerAppCompatDialogFragment;

import alert.AlertDialogParams;

/**
 * A generic message dialog whose title, message and buttons all come from its arguments.
 */
public class MessageDialogFragment extends DaggerAppCompatDialogFragment {

    /**
     * An empty string means "omit this part"; the strings must not be null, because isEmpty is
     * called on every one except the positive text.
     */
    public String title, message, positiveButtonText, neutralButtonText, negativeButtonText;

    public static MessageDialogFragment newInstance(String title, String message, String positiveButton, String neutralButton, String negativeButton) {
        final MessageDialogFragment fragment = new MessageDialogFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("butt1", positiveButton);
        bundle.putString("butt2", neutralButton);
        bundle.putString("butt3", negativeButton);
        fragment.Z(bundle);
        return fragment;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (savedInstanceState != null) {
            d0(false, false);
        }
        title = V().getString("title");
        message = V().getString("message");
        positiveButtonText = V().getString("butt1");
        neutralButtonText = V().getString("butt2");
        negativeButtonText = V().getString("butt3");
    }

    @Override
    public final Dialog e0() {
        final ColorAlertDialogBuilder dialogBuilder = new ColorAlertDialogBuilder(W());
        final AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;

        // An empty title or message leaves that part of the dialog unset.
        if (!title.isEmpty()) params.title = title;
        if (!message.isEmpty()) params.message = message;

        // The positive button is always added, even when its text is empty.
        dialogBuilder.setPositiveText(positiveButtonText, new MessageClickListener(this, 0));
        // The neutral button has no listener, so it only closes the dialog.
        if (!neutralButtonText.isEmpty()) dialogBuilder.setNeutralText(neutralButtonText, null);
        if (!negativeButtonText.isEmpty())
            dialogBuilder.setNegativeText(negativeButtonText, new MessageClickListener(this, 1));

        return dialogBuilder.create();
    }
}
