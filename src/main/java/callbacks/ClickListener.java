/*
 * One class serving three callbacks used by different screens: a preference click in
 * SettingsFragment, and the folder picker's result and a Drive success in BackupSettingsFragment.
 * value carries what each needs: a Context for the picker and a SimpleDateFormat for the backup
 * time. Each method casts the owner to its fragment, so an instance must be built with the
 * matching owner and value.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.settings.SettingsFragment;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import backupdata.LiveDataObserver;

import java.text.SimpleDateFormat;

/**
 * Settings actions; tag 5: the main colour preference opens the colour list, 6: the folder picked
 * for local backups (access kept, then the pending listing or backup goes on), 7: the time of the
 * last Drive backup, shown as the status.
 */
public class ClickListener implements Preference.OnPreferenceClickListener, ActivityResultCallback<ActivityResult>, OnSuccessListener<Object> {

    private final Object owner;
    private final int tag;
    private final Object value;

    public ClickListener(Object owner, int tag, Object value) {
        this.owner = owner;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) owner;
        new ColorListDialogFragment().show(fragment.getParentFragmentManager(), "ColorListDialogFragment");
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        BackupSettingsFragment fragment = (BackupSettingsFragment) owner;
        Intent data = result.getData();
        // A cancelled picker or a missing URI keeps the previous folder, and the pending mode is
        // still reset below.
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The grant is made persistable, so the folder stays usable across restarts;
            // openStorage skips the picker while selectedFolderUri is set.
            Uri uri = data.getData();
            ((Context) value).getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fragment.selectedFolderUri = uri;
            LiveDataObserver.storageReady(fragment, fragment.pickerRequestMode);
        }
        // Reset in every case, so a stale mode cannot be resumed later.
        fragment.pickerRequestMode = 0;
    }

    @Override
    public void onSuccess(Object time) {
        BackupSettingsFragment fragment = (BackupSettingsFragment) owner;
        // A null time means there is no backup on Drive.
        if (time == null) {
            fragment.viewModel.setStatus(fragment.getString(R.string.backup_none_on_drive));
        } else {
            // The time object is passed to the formatter as is, so it must be a Date or a Number.
            fragment.viewModel.setStatus(fragment.getString(R.string.backup_last, ((SimpleDateFormat) value).format(time)));
        }
    }
}
