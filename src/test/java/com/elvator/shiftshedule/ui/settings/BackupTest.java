package com.elvator.shiftshedule.ui.settings;

import static com.elvator.shiftshedule.ui.settings.ListsTest.await;
import static com.elvator.shiftshedule.ui.settings.ListsTest.dialog;
import static com.elvator.shiftshedule.ui.settings.ListsTest.press;
import static com.elvator.shiftshedule.ui.settings.ListsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Backups: local (write, list, restore, delete) and Google Drive (sign-in, write, restore, delete). */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private SettingsActivity activity;
    private BackupSettingsFragment screen;
    private SharedPreferences pref;
    private FragmentManager fm;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        pref = activity.getSharedPreferences("PREF", 0);
        pref.edit().putString("pref_first_day_month", "10").commit();
        ((SettingsFragment) fm.findFragmentById(R.id.settings_container)).findPreference("pref_backup_settings").performClick();
        ShadowLooper.idleMainLooper();
        screen = (BackupSettingsFragment) fm.findFragmentById(R.id.settings_container);
    }

    private Backup rowBackup(int position) {
        row(screen.binding.recycle, position).performClick();
        return screen.viewModel.getOpenMessageEvent().getValue();
    }

    @Test
    public void localBackupListRestoreDelete() throws Exception {
        screen.binding.rbLocal.performClick();
        ShadowLooper.idleMainLooper();
        // from Android 10 the backup folder is picked first
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocuments")));
        ShadowLooper.idleMainLooper();
        assertEquals("/ShiftSchedule/backup", screen.viewModel.getLabelText().get());

        screen.binding.btnBackup.performClick();
        await(() -> screen.backupAdapter.getItemCount() == 2);
        File folder = new File(Environment.getExternalStorageDirectory(), "ShiftSchedule/backup");
        File backup = folder.listFiles()[0];
        assertTrue(new File(backup, "shift_db").length() > 0);
        assertTrue(new File(backup, "settings").length() > 0);

        // restore brings back the settings of the backup
        pref.edit().putString("pref_first_day_month", "20").commit();
        rowBackup(1);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        await(() -> "Data restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", activity.getSharedPreferences("PREF", 0).getString("pref_first_day_month", "1"));

        // delete removes the backup's folder
        rowBackup(1);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_NEGATIVE);
        await(() -> !backup.exists());
        assertEquals(1, screen.backupAdapter.getItemCount());
    }

    @Test
    public void googleSignInThenDriveBackupRestoreDelete() throws Exception {
        // not signed in: backing up starts the Google sign-in
        screen.binding.btnBackup.performClick();
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent(signIn).putExtra(AccountManager.KEY_ACCOUNT_NAME, "worker@example.com"));
        await(() -> activity.getString(R.string.backup_none_on_drive).equals(screen.viewModel.getLabelText().get()));
        assertEquals("worker@example.com", GoogleSignIn.getLastSignedInAccount(activity).getEmail());

        screen.binding.btnBackup.performClick();
        await(() -> screen.viewModel.getLabelText().get().startsWith("Last backup: "));

        // restore: the Drive backup is listed, then restored
        pref.edit().putString("pref_first_day_month", "20").commit();
        screen.binding.btnRestore.performClick();
        await(() -> screen.backupAdapter.getItemCount() == 1);
        assertTrue(rowBackup(0).getSettingsGFile() != null);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        await(() -> "Data restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", activity.getSharedPreferences("PREF", 0).getString("pref_first_day_month", "1"));

        // delete: Drive holds no backup any more
        screen.binding.btnRestore.performClick();
        await(() -> screen.backupAdapter.getItemCount() == 1);
        rowBackup(0);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_NEGATIVE);
        await(() -> activity.getString(R.string.backup_none_on_drive).equals(screen.viewModel.getLabelText().get()));
        assertFalse(screen.viewModel.getShowProgress().get());
    }
}
