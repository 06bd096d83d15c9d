/*
 * Talks to Google Drive through the Drive client for backup and restore. listFiles reads every
 * file in the app data space, newest first. The other methods pick the newest settings and
 * database files from that list, upload a new pair, download a pair into local files or delete
 * them. Backup carries the Drive File objects that download and delete act on, so it comes from
 * getBackups. copy is a plain local file copy.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import com.elvator.shiftshedule.models.Backup;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The backup's files in the app's hidden Drive folder (appDataFolder): one backup at a time, made
 * of the settings file (PREF.xml) and the database (calendar_db). Every call blocks, so they are
 * run off the main thread.
 */
public class DriveHelper {

    private static final String APP_DATA = "appDataFolder";
    private static final String SETTINGS = "PREF.xml";
    private static final String DATABASE = "calendar_db";

    private final Drive drive;

    public DriveHelper(Drive drive) {
        this.drive = drive;
    }

    /**
     * Only id, name and modifiedTime are requested, so other fields of the returned File objects
     * are unset; a null file list from Drive becomes an empty list.
     */
    private List<File> listFiles() throws IOException {
        FileList list = drive.files().list()
                .setSpaces(APP_DATA)
                .setOrderBy("modifiedTime desc")
                .setFields("files(id, name, modifiedTime)")
                .execute();
        return list.getFiles() == null ? new ArrayList<>() : list.getFiles();
    }

    /** The newest file of that name, or null. The list comes newest first. */
    private static File newest(List<File> files, String name) {
        for (File f : files) {
            if (name.equals(f.getName())) return f;
        }
        return null;
    }

    /** Uploads the local files under their names; the earlier backup's files are removed after. */
    public Void uploadFiles(java.io.File[] files) throws IOException {
        // The old files are listed before uploading, so the new ones are not in that list and
        // survive the delete loop; every file in the space is removed, whatever its name.
        List<File> old = listFiles();
        for (java.io.File file : files) {
            File metadata = new File()
                    .setName(file.getName())
                    .setParents(Collections.singletonList(APP_DATA));
            // If a create call throws, the method stops before the delete loop, so the earlier
            // backup stays next to any files already uploaded.
            drive.files().create(metadata, new FileContent("application/octet-stream", file))
                    .setFields("id")
                    .execute();
        }
        for (File f : old) {
            drive.files().delete(f.getId()).execute();
        }
        return null;
    }

    /** Time of the last backup in milliseconds, or null when Drive holds none. */
    public Long getLastBackupTime() throws IOException {
        List<File> files = listFiles();
        File settings = newest(files, SETTINGS);
        File db = newest(files, DATABASE);
        if (settings == null || db == null) return null;
        // The later of the two modified times wins, e.g. 1000 and 1500 ms give 1500.
        return Math.max(settings.getModifiedTime().getValue(), db.getModifiedTime().getValue());
    }

    /** The backup on Drive as a list row named by its time; empty when there is none. */
    public List<Backup> getBackups() throws IOException {
        List<Backup> backups = new ArrayList<>();
        List<File> files = listFiles();
        File settings = newest(files, SETTINGS);
        File db = newest(files, DATABASE);
        if (settings != null && db != null) {
            // LLLL is the stand-alone month name in the default locale, and the time is formatted
            // in the default time zone; at most one row is ever added.
            SimpleDateFormat sdf = new SimpleDateFormat("LLLL dd,yyyy,HH:mm", Locale.getDefault());
            long time = Math.max(settings.getModifiedTime().getValue(), db.getModifiedTime().getValue());
            backups.add(new Backup(sdf.format(time), settings, db));
        }
        return backups;
    }

    /** Downloads the backup's settings and database into the two given files. */
    public Void download(Backup backup, java.io.File settings, java.io.File db) throws IOException {
        // FileOutputStream empties each target first; if the second download fails, the settings
        // file has already been overwritten.
        try (OutputStream out = new FileOutputStream(settings)) {
            drive.files().get(backup.getSettingsGFile().getId()).executeMediaAndDownloadTo(out);
        }
        try (OutputStream out = new FileOutputStream(db)) {
            drive.files().get(backup.getDbGFile().getId()).executeMediaAndDownloadTo(out);
        }
        return null;
    }

    public Void delete(Backup backup) throws IOException {
        drive.files().delete(backup.getSettingsGFile().getId()).execute();
        drive.files().delete(backup.getDbGFile().getId()).execute();
        return null;
    }

    static void copy(java.io.File from, java.io.File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; the target is
            // overwritten, not appended to.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
