package E1;

import android.content.DialogInterface;
import android.content.Intent;

import com.elvator.shiftshedule.ui.main.MainActivity;

/**
 * Positive button of the main screen's alerts: 5 asks for the folder that keeps the screenshots.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final int tag;

    public ConfirmClickListener(MainActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (tag == 5) {
            activity.documentPickerLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
        }
    }
}
