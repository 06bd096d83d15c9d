/*
 * Checks the backup settings screen end to end under Robolectric, for local backups in shared
 * storage and for backups on Google Drive. setUp opens the settings activity, saves a preference
 * value and a first schedule, then opens the backup screen. Each test writes a backup, alters that
 * data with changeData, restores and checks that the saved value and the first schedule are back.
 * Rows of the backup list are tapped through rowBackup, which returns the backup the screen then
 * offers to restore or delete in a message dialog. The helpers await, press, dialog and row are
 * shared with ListsTest.
 */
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
import android.os.UserHandle;
import android.os.storage.StorageManager;

import androidx.fragment.app.FragmentManager;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/** Backups: local (write, list, restore, delete) and Google Drive (sign-in, write, restore, delete). */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private SettingsActivity activity;
    private BackupSettingsFragment screen;
    private SharedPreferences pref;
    private FragmentManager fm;

    /** The app's database as it is now (a restore replaces it). */
    private static ScheduleRepository repo() {
        // Built anew on each call instead of kept in a field, so every read goes to the database
        // file in place at that moment.
        return new ScheduleRepository(RuntimeEnvironment.getApplication());
    }

    /** The start of graph 1's latest schedule in the database. */
    private LocalDate schedule() {
        // Takes the first entry returned for graph 1; the assertion in changeData shows that this
        // entry is the newest schedule.
        return repo().scheduleShiftLineDao().getScheduleById(1).subscribeOn(Schedulers.io()).blockingGet().get(0).schedule.getDateStart();
    }

    /** A second schedule, made after the backup. */
    private void changeData() {
        // Both the value 5 and the later schedule differ from what the backup holds, so a restore
        // shows in both checks; commit writes synchronously, so the change is in place before
        // anything reads it.
        pref.edit().putString("pref_first_day_month", "5").commit();
        repo().insertSchedule(new Schedule(1, LocalDate.of(2024, 6, 1), 1), Arrays.asList(new ShiftLine(2, 1, "", "", "", "")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(LocalDate.of(2024, 6, 1), schedule());
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        pref = activity.getSharedPreferences("PREF", 0);
        // The value 10, saved before any backup is made, is what a restore must bring back.
        pref.edit().putString("pref_first_day_month", "10").commit();
        repo().insertSchedule(new Schedule(1, LocalDate.of(2024, 1, 1), 1), Arrays.asList(new ShiftLine(1, 1, "", "", "", "")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        ((SettingsFragment) fm.findFragmentById(R.id.settings_container)).findPreference("pref_backup_settings").performClick();
        ShadowLooper.idleMainLooper();
        screen = (BackupSettingsFragment) fm.findFragmentById(R.id.settings_container);
    }

    private Backup rowBackup(int position) {
        // Tapping a row posts an open-message event in the view model, whose value is the Backup
        // of that row.
        row(screen.binding.recycle, position).performClick();
        return screen.viewModel.getOpenMessageEvent().getValue();
    }

    /** The database is a static singleton: each test's app gets its own file. */
    @After
    public void closeDatabase() {
        ScheduleDatabase.destroyInstance();
    }

    @Test
    public void localBackupListRestoreDelete() throws Exception {
        // the device's shared storage, where the folder picker starts
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal shared storage",
                        UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        screen.binding.rbLocal.performClick();
        ShadowLooper.idleMainLooper();
        // from Android 10 the backup folder is picked first
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Answers the picker with a Documents tree on the primary volume; the label then shows the
        // backup path below the storage root.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocuments")));
        ShadowLooper.idleMainLooper();
        assertEquals("/ShiftSchedule/backup", screen.viewModel.getLabelText().get());

        screen.binding.btnBackup.performClick();
        // Two rows: the row going up a folder and the new backup.
        await(() -> screen.backupAdapter.getItemCount() == 2);
        File folder = new File(Environment.getExternalStorageDirectory(), "ShiftSchedule/backup");
        // The backup folder holds only the new backup, which must contain a non-empty database
        // file and a non-empty settings file.
        File backup = folder.listFiles()[0];
        assertTrue(new File(backup, "shift_db").length() > 0);
        assertTrue(new File(backup, "settings").length() > 0);

        // restore brings back the settings and the data of the backup
        changeData();
        // Row 1 is the backup and row 0 the row going up; in the dialog the positive button
        // restores and the negative one deletes.
        rowBackup(1);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        await(() -> "Data restored".equals(ShadowToast.getTextOfLatestToast()));
        // The restored value is 10 again, and graph 1's newest schedule is again the one from
        // before changeData.
        assertEquals("10", activity.getSharedPreferences("PREF", 0).getString("pref_first_day_month", "1"));
        assertEquals(LocalDate.of(2024, 1, 1), schedule());

        // delete removes the backup's folder
        rowBackup(1);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_NEGATIVE);
        await(() -> !backup.exists());
        // Only the row going up is left.
        assertEquals(1, screen.backupAdapter.getItemCount());
    }

    @Test
    public void googleSignInThenDriveBackupRestoreDelete() throws Exception {
        // not signed in: backing up starts the Google sign-in
        screen.binding.btnBackup.performClick();
        ShadowLooper.idleMainLooper();
        // Sign-in is started as an activity for result; the test answers it with an account name,
        // then waits until the screen reports that Drive holds no backup.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent(signIn).putExtra(AccountManager.KEY_ACCOUNT_NAME, "worker@example.com"));
        await(() -> activity.getString(R.string.backup_none_on_drive).equals(screen.viewModel.getLabelText().get()));

        screen.binding.btnBackup.performClick();
        // Once the Drive backup is written, the label names the last backup.
        await(() -> screen.viewModel.getLabelText().get().startsWith("Last backup: "));

        // restore: the Drive backup is listed, then restored
        changeData();
        screen.binding.btnRestore.performClick();
        // The restore button lists the Drive backups; the single row's backup must refer to a
        // settings file on Drive.
        await(() -> screen.backupAdapter.getItemCount() == 1);
        assertTrue(rowBackup(0).getSettingsGFile() != null);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        await(() -> "Data restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", activity.getSharedPreferences("PREF", 0).getString("pref_first_day_month", "1"));
        assertEquals(LocalDate.of(2024, 1, 1), schedule());

        // delete: Drive holds no backup any more
        screen.binding.btnRestore.performClick();
        await(() -> screen.backupAdapter.getItemCount() == 1);
        rowBackup(0);
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_NEGATIVE);
        // After the delete the label shows the empty-Drive text again and the progress indicator
        // is off.
        await(() -> activity.getString(R.string.backup_none_on_drive).equals(screen.viewModel.getLabelText().get()));
        assertFalse(screen.viewModel.getShowProgress().get());
    }

    /** Plain folders and incomplete backups are entered like folders; "..." goes up. */
    @Test
    public void localFoldersAreBrowsed() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "ShiftSchedule/backup/backup_01-01-2024_10-00");
        // A backup folder holding only a settings file is incomplete, so the list shows it as a
        // folder to enter.
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "settings").createNewFile());
        // Setting the selected folder directly skips the folder picker.
        screen.selectedFolderUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocuments");
        screen.binding.rbLocal.performClick();
        ShadowLooper.idleMainLooper();
        // The rows are the row going up and that folder; inside it only the row going up is shown,
        // and tapping it returns to the backup folder.
        assertEquals(2, screen.backupAdapter.getItemCount());
        rowBackup(1);
        assertEquals("/ShiftSchedule/backup/backup_01-01-2024_10-00", screen.viewModel.getLabelText().get());
        assertEquals(1, screen.backupAdapter.getItemCount());
        rowBackup(0);
        assertEquals("/ShiftSchedule/backup", screen.viewModel.getLabelText().get());
    }

    /** A cancelled sign-in leaves the screen signed out, so the next backup asks again. */
    @Test
    public void cancelledSignInAsksAgain() {
        screen.binding.btnBackup.performClick();
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled sign-in returns no data, and the label must then show the not-signed-in
        // text.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.backup_not_signed_in), screen.viewModel.getLabelText().get());
        // Backing up again has to start the sign-in once more.
        screen.binding.btnBackup.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
