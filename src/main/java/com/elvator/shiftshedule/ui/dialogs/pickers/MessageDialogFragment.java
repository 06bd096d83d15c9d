/*
 * Shows a message with up to three buttons, taking the title, the message and the button texts
 * from its arguments. Positive and negative clicks go to MessageClickListener with codes 0 and 1;
 * the neutral button has no listener.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import dialogactions.MessageClickListener;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

public class MessageDialogFragment extends DaggerAppCompatDialogFragment {

    public String title, message, positiveButtonText, neutralButtonText, negativeButtonText;

    /**
     * The three button texts are stored under butt1, butt2 and butt3, which onCreate reads back.
     * Pass an empty string to leave out the title, the message, the neutral button or the negative
     * button.
     */
    public static MessageDialogFragment newInstance(String title, String message, String positiveButton, String neutralButton, String negativeButton) {
        final MessageDialogFragment fragment = new MessageDialogFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("butt1", positiveButton);
        bundle.putString("butt2", neutralButton);
        bundle.putString("butt3", negativeButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated from saved state asks to be dismissed.
        if (savedInstanceState != null) {
            dismiss();
        }
        title = requireArguments().getString("title");
        message = requireArguments().getString("message");
        positiveButtonText = requireArguments().getString("butt1");
        neutralButtonText = requireArguments().getString("butt2");
        negativeButtonText = requireArguments().getString("butt3");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        
        if (!title.isEmpty()) dialogBuilder.setTitle(title);
        if (!message.isEmpty()) dialogBuilder.setMessage(message);

        // The positive button is always added, whatever its text.
        dialogBuilder.setPositiveButton(positiveButtonText, new MessageClickListener(this, 0));
        // With a null listener, the neutral button only closes the dialog.
        if (!neutralButtonText.isEmpty()) dialogBuilder.setNeutralButton(neutralButtonText, null);
        if (!negativeButtonText.isEmpty())
            dialogBuilder.setNegativeButton(negativeButtonText, new MessageClickListener(this, 1));

        return dialogBuilder.create();
    }
}
