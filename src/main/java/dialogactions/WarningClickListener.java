/*
 * Posts a warning dialog's button press, together with the dialog's action and checkbox state, as
 * a fragment result on its parent fragment manager.
 */
package dialogactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;

import com.elvator.shiftshedule.ui.dialogs.pickers.WarningDialogFragment;

/**
 * Button listener of WarningDialogFragment: tag 0 is OK, 1 the confirm (neutral) button. The
 * result under "warningRequestKey" holds "warningKey" (the tag), "action" (the dialog's action)
 * and "checked" (the checkbox state).
 */
public final class WarningClickListener implements DialogInterface.OnClickListener {
    private final WarningDialogFragment owner;
    private final CheckBox checkBox;
    private final int tag;

    public WarningClickListener(WarningDialogFragment owner, CheckBox checkBox, int tag) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("warningKey", tag);
        // The action goes back unchanged, so the listener can tell which warning was answered even
        // though all warnings share one request key.
        bundle.putString("action", owner.action);
        // Read at click time, so it reflects the box as the user left it.
        bundle.putBoolean("checked", checkBox.isChecked());
        owner.getParentFragmentManager().setFragmentResult("warningRequestKey", bundle);
    }
}
