/*
 * Drives the backup settings screen from its view model's LiveData events. One instance is made
 * per event with the fragment and a tag, and onChanged dispatches on that tag to the fragment's
 * Drive, storage and dialog operations. The fragment holds the shared state read and written here:
 * the chosen radio button, the sign-in visibility, the selected folder URI and the pending request
 * mode. openStorage and storageReady are also called from the folder-picker and permission
 * results, which resume a request that had to wait.
 */
package backupdata;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.elvator.shiftshedule.util.Converter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import alarms.AlarmUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of the backup screen; tag: 0 Google Drive chosen (list cleared, account checked),
 * 1 data restored (widgets and alarms refreshed), 2 backup pressed, 3 restore pressed (the Drive
 * backups are listed), 4 a result message, 5 local storage chosen (access asked for, then the
 * folder listed), 6 the rows to show, 7 a backup tapped (restore or delete asked).
 */
public class LiveDataObserver implements Observer<Object> {

    private final BackupSettingsFragment fragment;
    private final int tag;

    public LiveDataObserver(BackupSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    /**
     * Drive mode is known only from the radio group; any other checked button, or none, means
     * local storage.
     */
    private boolean driveChosen() {
        return fragment.binding.rbGroup.getCheckedRadioButtonId() == R.id.rb_google_drive;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0: {
                // Clears rows left over from local storage before the Drive state is known.
                fragment.backupAdapter.setBackupList(new ArrayList<>());
                GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(fragment.requireContext());
                // An account without an email is handled as not signed in.
                if (acct != null && acct.getEmail() != null) {
                    fragment.viewModel.setSignedIn();
                    fragment.viewModel.setStatus(fragment.getString(R.string.backup_signed_in));
                    // Same steps as after an interactive sign-in in ResultListener tag 3.
                    fragment.createDriveService(acct.getAccount());
                    fragment.showLastBackupDate();
                } else {
                    fragment.viewModel.signInVisible.set(true);
                    fragment.viewModel.setStatus(fragment.getString(R.string.backup_not_signed_in));
                }
                break;
            }
            case 1:
                // After a restore, the home screen widgets and the alarms are refreshed from the
                // restored data.
                Converter.updateWidget(fragment.requireContext());
                AlarmUtils.rescheduleAll(fragment.requireContext());
                break;
            case 2:
                // A Drive backup passes three gates in order: sign in while the sign-in button is
                // still shown, then ask for the Drive scope, and only then upload.
                if (driveChosen()) {
                    if (fragment.viewModel.signInVisible.get()) {
                        fragment.launchSignIn();
                    } else if (!fragment.hasDriveScope()) {
                        fragment.requestDriveSignIn();
                    } else {
                        fragment.backupToDrive();
                    }
                } else {
                    // Mode 1 writes a new local backup.
                    openStorage(fragment, 1);
                }
                break;
            case 3:
                // A restore checks only the sign-in state, not the Drive scope.
                if (fragment.viewModel.signInVisible.get()) {
                    fragment.launchSignIn();
                } else {
                    fragment.showDriveBackups();
                }
                break;
            case 4: {
                String key = (String) value;
                // The value is treated as a string resource name and looked up at runtime.
                // getIdentifier returns 0 when no such resource exists, and the raw text is shown
                // instead; "backup_done" shows its translation, while any other text shows as is.
                int id = fragment.getResources().getIdentifier(key, "string", fragment.requireContext().getPackageName());
                fragment.viewModel.stopLoading();
                Toast.makeText(fragment.requireContext(), id != 0 ? fragment.getString(id) : key, Toast.LENGTH_LONG).show();
                break;
            }
            case 5:
                fragment.viewModel.setSignedIn();
                // Mode 0 lists the backups in local storage.
                openStorage(fragment, 0);
                break;
            case 6:
                fragment.backupAdapter.setBackupList((List<Backup>) value);
                break;
            case 7: {
                // The value must be a Backup. ResultListener later reads the backup from the view
                // model's open-message event, not from the dialog, and treats messageKey 0 as
                // restore and any other value as delete.
                Backup backup = (Backup) value;
                MessageDialogFragment.newInstance(backup.getName(), fragment.getString(R.string.backup_message),
                        fragment.getString(R.string.backup_restore), fragment.getString(android.R.string.cancel),
                        fragment.getString(R.string.backup_delete))
                        .show(fragment.getParentFragmentManager(), "MessageDialogFragment");
                break;
            }
        }
    }

    /**
     * Reaches the local storage for a listing (mode 0) or a backup (mode 1): from Android 10 a
     * folder is picked first, on Android 6-9 the storage permissions are asked for first.
     */
    static void openStorage(BackupSettingsFragment fragment, int mode) {
        // From API 29 a picked folder replaces the storage permissions; once selectedFolderUri is
        // set, it is reused without asking again.
        if (Build.VERSION.SDK_INT >= 29) {
            if (fragment.selectedFolderUri == null) {
                fragment.launchFolderPicker(mode);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Both permissions must be granted; if either is missing, the whole set is asked for.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // The mode is stored so that the permission result in ResultListener can resume
                // the same request.
                fragment.backupRequestMode = mode;
                fragment.storageAccessLauncher.launch(fragment.storagePermissions);
                return;
            }
        }
        // Below API 23 the permissions are granted at install time, so the request goes straight
        // on.
        storageReady(fragment, mode);
    }

    /** The storage can be used: lists the backups, or writes a new backup of the database and settings. */
    public static void storageReady(BackupSettingsFragment fragment, int mode) {
        // Mode 1 copies the database file named calendar_db; any other mode lists the backups.
        if (mode == 1) {
            fragment.viewModel.startLoading();
            fragment.viewModel.createLocalFile(fragment.requireActivity().getDatabasePath("calendar_db"));
        } else {
            fragment.viewModel.loadStorageBackups();
        }
    }
}
