/*
 * Finishes the backup screen's Drive operations once their task succeeds. One instance is made per
 * operation with the fragment and a tag, and onSuccess branches on that tag. Each branch stops the
 * view model's loading state, refreshes the adapter's rows, shows a toast or hands downloaded
 * files to the fragment. All state lives in the fragment; this class only holds the reference.
 */
package actions;

import android.widget.Toast;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Drive calls of the backup screen that succeeded; tag 24: backup uploaded, 25: the Drive backups
 * listed, 26: a backup downloaded (it is put in place), 27: a backup deleted.
 */
public class ActionCallback implements OnSuccessListener<Object> {

    private final BackupSettingsFragment fragment;
    private final int tag;

    public ActionCallback(BackupSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        switch (tag) {
            case 24:
                fragment.viewModel.stopLoading();
                Toast.makeText(fragment.getContext(), R.string.backup_done, Toast.LENGTH_LONG).show();
                fragment.showLastBackupDate();
                break;
            case 25:
                fragment.viewModel.stopLoading();
                // The result is cast unchecked, so the task behind tag 25 must deliver a List of
                // Backup or this throws ClassCastException.
                fragment.backupAdapter.setBackupList((List<Backup>) result);
                break;
            case 26: {
                File[] files = (File[]) result;
                // Expects an array of at least two files, passed on in that order; this branch
                // does not stop the loading state.
                fragment.applyDriveRestore(files[0], files[1]);
                break;
            }
            case 27:
                fragment.viewModel.stopLoading();
                // After a delete the list is emptied rather than reloaded, and the last backup
                // date is queried again.
                fragment.backupAdapter.setBackupList(new ArrayList<>());
                Toast.makeText(fragment.getContext(), R.string.backup_deleted, Toast.LENGTH_LONG).show();
                fragment.showLastBackupDate();
                break;
        }
    }
}
