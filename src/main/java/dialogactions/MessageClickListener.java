/*
 * Posts which button of a message dialog was pressed as a fragment result, so the caller listens
 * for "messageRequestKey" on the dialog's parent fragment manager.
 */
package dialogactions;

import android.content.DialogInterface;
import android.os.Bundle;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;

/**
 * Button listener of MessageDialogFragment: tag 0 is the positive button, 1 the negative one.
 * The pressed button goes back under "messageRequestKey" as "messageKey" (0 or 1).
 */
public final class MessageClickListener implements DialogInterface.OnClickListener {
    private final MessageDialogFragment owner;
    private final int tag;

    public MessageClickListener(MessageDialogFragment owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        // The tag is sent, not which; the button is known from the listener instance it was given
        // to.
        bundle.putInt("messageKey", tag);
        owner.getParentFragmentManager().setFragmentResult("messageRequestKey", bundle);
    }
}
