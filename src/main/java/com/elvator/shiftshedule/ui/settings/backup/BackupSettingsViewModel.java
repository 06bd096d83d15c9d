/*
 * Runs the backup settings screen. It browses folders on external storage, copies the app database
 * file and the PREF preferences file into a timestamped backup folder, restores both from a chosen
 * backup, and deletes a backup. Screen state goes out through observable fields that the layout
 * binds, and SingleLiveEvents ask the screen to act or carry lists, errors and the chosen backup.
 * labelText holds both the status text and the current browse path, so listing, navigation and
 * deletion all depend on it. Restore and delete act on the last Backup stored in openMessageEvent
 * by a list click.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import android.app.Application;
import android.os.Environment;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class BackupSettingsViewModel extends ViewModel {

    /**
     * Starts true; onFolderChange sets it false when the external-storage target is chosen.
     */
    private ObservableBoolean showRestoreBtn = new ObservableBoolean(true);

    private ObservableBoolean showProgress = new ObservableBoolean(false);
    private ObservableField<String> progressText = new ObservableField<>();
    private ObservableBoolean showLabel = new ObservableBoolean(false);
    private ObservableField<String> labelText = new ObservableField<>("");
    private SingleLiveEvent<Void> restoreClickEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> backupClickEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> showBackupOnSDEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Backup>> backupData = new SingleLiveEvent<>();
    /**
     * Carries short keys rather than display text: fail_get_file, fail_create_file,
     * restore_success, restore_fail and delete_fail. Note that the success key also travels here.
     */
    private SingleLiveEvent<String> errorMess = new SingleLiveEvent<>();
    /**
     * Besides signalling, this keeps state: restoreFromSdCard and deleteFromSdCard read its last
     * value back as the selected backup.
     */
    private SingleLiveEvent<Backup> openMessageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> clearAdapterEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> updateAfterRestore = new SingleLiveEvent<>();

    @Inject
    Preferences sp;
    @Inject
    ScheduleRepository repo;
    @Inject
    Application app;
    @Inject
    GraphAndShift graphAndShift;

    /**
     * Set while the Drive target is chosen and no Google account is signed in; a backup or
     * restore then starts the sign-in.
     */
    public ObservableBoolean signInVisible = new ObservableBoolean(false);

    /**
     * The dependencies are injected into fields after construction, so they are still null inside
     * this constructor.
     */
    @Inject
    public BackupSettingsViewModel() {

    }

    public void setSignedIn() {
        signInVisible.set(false);
    }

    public void setStatus(String status) {
        showLabel(status);
    }

    public void loadStorageBackups() {
        fillLocalBackups();
    }

    /** Shows the progress with the current status text. */
    public void startLoading() {
        // The progress text reuses labelText, which is either the browse path or the status from
        // setStatus.
        showProgress(labelText.get());
    }

    public void stopLoading() {
        hideProgress();
    }

    /**
     * Only the rb_google_drive id shows the restore button and clears the list. Any other id hides
     * the restore button and asks the screen to show the storage backups.
     */
    public void onFolderChange(int checkedId) {
        if (checkedId == R.id.rb_google_drive) {
            showRestoreBtn.set(true);
            clearAdapterEvent.call();
        } else {
            showRestoreBtn.set(false);
            showBackupOnSDEvent.call();
        }
    }

    public SingleLiveEvent<Void> getClearAdapterEvent() {
        return clearAdapterEvent;
    }

    public SingleLiveEvent<Void> getShowBackupOnSDEvent() {
        return showBackupOnSDEvent;
    }

    public ObservableBoolean getShowRestoreBtn() {
        return showRestoreBtn;
    }

    public ObservableBoolean getShowProgress() {
        return showProgress;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    public void onClickBackup() {
        backupClickEvent.call();
    }

    public void onClickRestore() {
        restoreClickEvent.call();
    }

    public SingleLiveEvent<Void> getBackupClickEvent() {
        return backupClickEvent;
    }

    public SingleLiveEvent<Void> getRestoreClickEvent() {
        return restoreClickEvent;
    }

    /**
     * Hides the label while progress shows. hideProgress does not show it again, so callers such
     * as restoreFromSdCard set showLabel themselves.
     */
    void showProgress(String text) {
        showLabel.set(false);
        progressText.set(text);
        showProgress.set(true);
    }

    void hideProgress() {
        showProgress.set(false);
    }

    /**
     * An entry with no Drive settings file is treated as a local storage entry.
     */
    public void onListItemClick(Backup backup) {
        if (backup.getSettingsGFile() == null) {
            onSdFileClick(backup);
        } else {
            onGoogleFileClick(backup);
        }
    }

    private void onGoogleFileClick(Backup backup) {
        openMessageEvent.setValue(backup);
    }

    /**
     * Navigation rules, taking the current label "/ShiftSchedule/backup" as an example. Clicking
     * "..." gives "/ShiftSchedule". Clicking a folder "old" that has no settings file gives
     * "/ShiftSchedule/backup/old". A complete backup is posted to openMessageEvent and nothing is
     * re-listed.
     */
    private void onSdFileClick(Backup backup) {
        String path = labelText.get();
        boolean mess = false;
        if (!path.isEmpty()) {
            if (backup.getName().equals("...")) {
                // Drops the last segment: "/a/b" becomes "/a". From "/a" this gives the empty
                // string, which showPathOnSDCard treats as the root.
                path = path.substring(0, path.lastIndexOf("/"));
            } else if (backup.getSettingsSdFile() == null) {
                path = path + "/" + backup.getName();
            } else if (backup.getSettingsSdFile() != null && backup.getDbSdFile() != null) {
                mess = true;
                openMessageEvent.setValue(backup);
            }
        } else {
            // An empty label means the root, so the name is appended after a single slash.
            path = path + "/" + backup.getName();
        }
        if (!mess) {
            showPathOnSDCard(path);
        }
    }

    public void fillLocalBackups() {
        showPathOnSDCard("/ShiftSchedule/backup");
    }

    /**
     * Lists the folders under the external storage directory plus the given relative path,
     * creating the folder if it is missing. A non-empty path puts a "..." entry first for going
     * up. An empty path becomes "/" and gets no "..." entry.
     */
    private void showPathOnSDCard(String path) {
        try {
            List<Backup> backupList = new ArrayList<>();
            if (path.isEmpty()) {
                path = "/";
            } else {
                backupList.add(new Backup("...", (File) null, null));
            }
            File destination = new File(Environment.getExternalStorageDirectory() + path);
            boolean success = true;
            if (!destination.exists()) {
                success = destination.mkdirs();
            }
            if (success) {
                SimpleDateFormat sdf = new SimpleDateFormat("LLLL dd,yyyy,HH:mm", Locale.getDefault());
                File[] files = destination.listFiles();
                // Sorts newest first. If b1 was modified at 200 and b2 at 100, then lm1=100 is
                // less than lm2=200, so the comparator returns -1 and b1 comes first.
                Arrays.sort(files, (b1, b2) -> {
                    long lm1 = b2.lastModified();
                    long lm2 = b1.lastModified();
                    return lm1 < lm2 ? -1 : lm1 == lm2 ? 0 : 1;
                });
                for (File file : files) {
                    // A folder whose name contains backup_ and that holds both files, settings and
                    // shift_db, becomes a restorable entry. Other folders appear by name only, and
                    // plain files at this level are skipped.
                    if (file.isDirectory() && file.getName().contains("backup_")) {
                        File[] settingsFiles = file.listFiles();
                        File settings = null;
                        File db = null;
                        for (File f : settingsFiles) {
                            if (!f.isDirectory()) {
                                if (f.getName().equals("settings")) {
                                    settings = f;
                                }
                                if (f.getName().equals("shift_db")) {
                                    db = f;
                                }
                            }
                        }
                        if (settings == null || db == null) {
                            backupList.add(new Backup(file.getName(), (File) null, null));
                        } else {
                            // A complete backup is labelled by its folder's modification time,
                            // using the stand-alone month name, for example "March 05,…,14:30".
                            backupList.add(new Backup(sdf.format(file.lastModified()), settings, db));
                        }
                    } else if (file.isDirectory()) {
                        backupList.add(new Backup(file.getName(), (File) null, null));
                    }
                }
                // The label is set to the listed path before the list is posted, so the next item
                // click navigates relative to this folder.
                showLabel(path);
                backupData.setValue(backupList);
            } else {
                // Reached when the folder was missing and mkdirs could not create it.
                errorMess.setValue("fail_get_file");
            }
        } catch (Exception e) {
            errorMess.setValue("fail_get_file");
        }
    }

    public SingleLiveEvent<Backup> getOpenMessageEvent() {
        return openMessageEvent;
    }

    public SingleLiveEvent<List<Backup>> getBackupData() {
        return backupData;
    }

    public SingleLiveEvent<String> getErrorMess() {
        return errorMess;
    }

    void showLabel(String value) {
        showLabel.set(true);
        labelText.set(value);
    }

    void hideLabel() {
        showLabel.set(false);
    }

    public ObservableBoolean getShowLabel() {
        return showLabel;
    }

    public ObservableField<String> getLabelText() {
        return labelText;
    }

    // Backup to sd card from local database and preferences
    public void createLocalFile(File file) {
        // The file argument is the live database to copy. The destination is
        // ShiftSchedule/backup/backup_ followed by the current time as day-month-year_hour-minute,
        // so two backups made in the same minute share one folder.
        try {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM-yyyy_HH-mm");
            File destination = new File(Environment.getExternalStorageDirectory() + "/ShiftSchedule/backup/backup_"+ LocalDateTime.now().format(dtf));
            boolean success = true;
            if (!destination.exists()) {
                success = destination.mkdirs();
            }
            if (success) {
                // Closes the database so the file is not written during the copy. The finally
                // block reopens it even if the copy throws.
                closeDb();
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    String outPath = destination.getAbsolutePath() + "/shift_db";
                    OutputStream outputStream = new FileOutputStream(outPath);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                } finally {
                    reopenDb();
                }

                // This is where Android keeps the SharedPreferences file named PREF.
                File settings = new File(app.getApplicationInfo().dataDir + "/shared_prefs/PREF.xml");
                FileInputStream inputStream2 = new FileInputStream(settings);
                String outPath2 = destination.getAbsolutePath() + "/settings";
                OutputStream outputStream2 = new FileOutputStream(outPath2);
                byte[] buffer2 = new byte[1024];
                int length2;
                while ((length2 = inputStream2.read(buffer2)) > 0) {
                    outputStream2.write(buffer2, 0, length2);
                }
                outputStream2.flush();
                outputStream2.close();
                inputStream2.close();

                // Re-lists the default backup folder so the new backup shows. This also resets
                // labelText to that folder.
                fillLocalBackups();
                hideProgress();
            } else {
                errorMess.setValue("fail_create_file");
            }
        } catch (Exception e) {
            errorMess.setValue("fail_create_file");
        }
    }

    public void restoreFromSdCard(File dbFile) {
        // Uses the backup the user chose from the list. dbFile is the live database path, which
        // gets overwritten.
        Backup backup = openMessageEvent.getValue();
        try {
            if (backup != null) {
                File sd = Environment.getExternalStorageDirectory();
                if (sd.canWrite()) {
                    // Closes the database before overwriting its file; the finally block reopens
                    // it on every path.
                    closeDb();
                    try {
                        FileInputStream inputStream = new FileInputStream(backup.getDbSdFile());
                        OutputStream outputStream = new FileOutputStream(dbFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                    } finally {
                        reopenDb();
                    }

                    FileInputStream iStream2 = new FileInputStream(backup.getSettingsSdFile());
                    // Overwrites the live PREF file on disk. updateData then reloads the
                    // preferences from it.
                    OutputStream oStream2 = new FileOutputStream(new File(app.getApplicationInfo().dataDir + "/shared_prefs/PREF.xml"));
                    byte[] buffer2 = new byte[1024];
                    int length2;
                    while ((length2 = iStream2.read(buffer2)) > 0) {
                        oStream2.write(buffer2, 0, length2);
                    }
                    oStream2.flush();
                    oStream2.close();
                    iStream2.close();
                    // The preferences must be reloaded before updateCurrentInfo reads the dark
                    // theme flag, or the old value would be applied.
                    updateData();
                    updateCurrentInfo();
                    errorMess.setValue("restore_success");
                }
            } else {
                showLabel.set(true);
                hideProgress();
            }
        } catch (Exception e) {
            errorMess.setValue("restore_fail");
        } finally {
            // Runs on every path, including failures, so the label comes back and progress hides.
            showLabel.set(true);
            hideProgress();
        }
    }

    public void deleteFromSdCard() {
        Backup backup = openMessageEvent.getValue();
        try {
            if (backup != null) {
                File sd = Environment.getExternalStorageDirectory();
                if (sd.canWrite()) {
                    // The parent folder is taken before the files are deleted. java.io.File.delete
                    // removes only an empty directory, so any extra file leaves the folder in
                    // place.
                    File dir = backup.getSettingsSdFile().getParentFile();
                    backup.getSettingsSdFile().delete();
                    backup.getDbSdFile().delete();
                    dir.delete();
                    // Re-lists the folder that is currently shown, so the deleted entry
                    // disappears.
                    showPathOnSDCard(labelText.get());
                }
            } else {
                errorMess.setValue("delete_fail");
                hideProgress();
            }
        } catch (Exception e) {
            errorMess.setValue("delete_fail");
        } finally {
            hideProgress();
        }
    }

    public void closeDb() {
        repo.closeDB();
    }

    /**
     * The repository reopens first because GraphAndShift is handed that reopened repository.
     */
    public void reopenDb() {
        repo.reopenDB(app);
        graphAndShift.reopen(repo);
    }

    public void updateData() {
        sp.reopen(app);
    }

    /**
     * Applies the restored dark theme setting to the whole app, then tells the screen that restore
     * data changed.
     */
    public void updateCurrentInfo() {
        boolean isDark = sp.getBoolean("pref_dark_theme", false);
        if (isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        updateAfterRestore.call();
    }

    public SingleLiveEvent<Void> getUpdateAfterRestore() {
        return updateAfterRestore;
    }
}
