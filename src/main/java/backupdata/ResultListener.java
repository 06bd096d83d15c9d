/*
 * Receives the backup screen's asynchronous results: a Drive task failure, the restore-or-delete
 * dialog choice, and activity results for storage permissions and sign-in. One class serves all
 * three callback interfaces. The tag picks a branch only in onActivityResult; onFailure and
 * onFragmentResult act the same whatever the tag.
 */
package backupdata;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Results for the backup screen; tag: 0 the last backup time could not be read from Drive,
 * 1 restore (positive button) or delete (negative) of the tapped backup, 2 the storage
 * permissions, 3 the Google sign-in, 4 the launcher that is never started.
 */
public class ResultListener implements OnFailureListener, FragmentResultListener, ActivityResultCallback<Object> {

    private final BackupSettingsFragment fragment;
    private final int tag;

    public ResultListener(BackupSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Any Drive failure only changes the status text; loading is not stopped here.
        fragment.viewModel.setStatus(fragment.getString(R.string.backup_drive_error));
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // The backup comes from the view model's last open-message event; with none, the result is
        // dropped.
        Backup backup = fragment.viewModel.getOpenMessageEvent().getValue();
        if (backup == null) return;
        // Bundle.getInt returns 0 when the key is absent, so a missing messageKey means restore.
        boolean restore = result.getInt("messageKey") == 0;
        // A backup that has a Drive settings file is handled as a Drive backup; otherwise it is a
        // local file.
        if (backup.getSettingsGFile() != null) {
            if (restore) fragment.restoreFromDrive(backup);
            else fragment.deleteFromDrive(backup);
        } else {
            // Only the local branch starts loading here; the Drive calls report through their own
            // task callbacks.
            fragment.viewModel.startLoading();
            if (restore) fragment.viewModel.restoreFromSdCard(fragment.requireActivity().getDatabasePath("calendar_db"));
            else fragment.viewModel.deleteFromSdCard();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(Object result) {
        switch (tag) {
            case 2: {
                Map<String, Boolean> granted = (Map<String, Boolean>) result;
                // Every requested permission must be granted, and an empty map also passes this
                // check.
                if (!granted.containsValue(false)) {
                    int mode = fragment.backupRequestMode;
                    // The pending mode is reset before resuming, so a later request starts from 0.
                    fragment.backupRequestMode = 0;
                    LiveDataObserver.storageReady(fragment, mode);
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.backup_hint_permissions, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 3: {
                ActivityResult activityResult = (ActivityResult) result;
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                // The activity must return RESULT_OK and the sign-in task must have succeeded;
                // otherwise the status falls back to not signed in.
                if (activityResult.getResultCode() == Activity.RESULT_OK && task.isSuccessful()) {
                    GoogleSignInAccount account = task.getResult();
                    fragment.viewModel.setSignedIn();
                    fragment.viewModel.setStatus(fragment.getString(R.string.backup_signed_in));
                    // Same steps as LiveDataObserver tag 0 for an account that is already signed
                    // in.
                    fragment.createDriveService(account.getAccount());
                    fragment.showLastBackupDate();
                } else {
                    fragment.viewModel.setStatus(fragment.getString(R.string.backup_not_signed_in));
                }
                break;
            }
            case 4:
                // Its launcher is not kept by the screen, so nothing ever starts it.
                break;
        }
    }
}
