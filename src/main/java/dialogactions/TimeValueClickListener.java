/*
 * Sends the hour and minute typed into a time-value dialog back to the fragment listening on the
 * dialog's parent fragment manager.
 */
package dialogactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;

/**
 * OK listener of TimeValueDialogFragment: the typed hour and minute go back under
 * "timeValRequestKey" as "hour" and "minute"; an empty field counts as 0.
 */
public final class TimeValueClickListener implements DialogInterface.OnClickListener {
    private final TimeValueDialogFragment owner;
    private final EditText hourEdit;
    private final EditText minuteEdit;
    private final int tag;

    public TimeValueClickListener(TimeValueDialogFragment owner, EditText hourEdit, EditText minuteEdit, int tag) {
        this.owner = owner;
        this.hourEdit = hourEdit;
        this.minuteEdit = minuteEdit;
        this.tag = tag;
    }

    private static int toInt(EditText edit) {
        String text = edit.getText().toString();
        // Empty text gives 0, so hour "2" with a blank minute field sends 2 and 0; any other text
        // goes straight to Integer.parseInt, which throws on anything that is not a whole number.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("hour", toInt(hourEdit));
        bundle.putInt("minute", toInt(minuteEdit));
        owner.getParentFragmentManager().setFragmentResult("timeValRequestKey", bundle);
    }
}
