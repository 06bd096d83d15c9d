/*
 * Handles the positive button of confirmation alerts and picks the action by the tag given at
 * construction. Tag 4 requests storage access for the export fragment. Tag 5 opens the system
 * folder picker through the activity's documentPickerLauncher. Tag 6 calls clearGraphData. Each
 * constructor fills in either the activity or the fragment, so each tag works only with its
 * matching constructor.
 */
package confirm;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.elvator.shiftshedule.ui.main.MainActivity;

/**
 * Positive button of the main screen's alerts: 5 asks for the folder that keeps the screenshots,
 * 6 clears the chosen schedule's data.
 * 4 (export screen) asks for the storage permissions, or on Android 11 and later for access to
 * all files.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    /**
     * Only the fragment constructor sets this; it stays null with the activity constructor, so tag
     * 4 needs the fragment one.
     */
    private ExportMainFragment exportFragment;
    private final int tag;

    public ConfirmClickListener(MainActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public ConfirmClickListener(ExportMainFragment fragment, int tag) {
        // The cast selects the activity overload with a null activity, so tags 5 and 6 must not be
        // used with this constructor.
        this((MainActivity) null, tag);
        this.exportFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (tag == 4) {
            // From API 30 (Android 11) on, this opens the Settings page for all-files access, and
            // the "package:" URI limits that page to this app. Below API 30, the
            // storagePermissions array goes to singlePermissionLauncher instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                exportFragment.multiplePermissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + exportFragment.requireContext().getPackageName())));
            else
                exportFragment.singlePermissionLauncher.launch(exportFragment.storagePermissions);
        }
        if (tag == 5) {
            activity.documentPickerLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
        }
        if (tag == 6) {
            activity.clearGraphData();
        }
    }
}
