/*
 * Browses folders on external storage and reports results through observable events. pathText
 * holds the current path relative to the storage root. showPathOnSDCard lists that folder,
 * creating it if needed, and publishes either the list or a toast event. Click handlers move up or
 * down by editing the path and reloading, while .xls files fire open or delete events instead.
 */
package com.elvator.shiftshedule.ui.export.overview;

import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.SingleLiveEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ExportOverviewViewModel extends ViewModel {

    private ObservableField<String> pathText = new ObservableField<>();
    private SingleLiveEvent<Void> toastEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<File>> fileListData = new SingleLiveEvent<>();
    private SingleLiveEvent<File> openMessageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<File> openDelMessageEvent = new SingleLiveEvent<>();

    @Inject
    public ExportOverviewViewModel() {
        // Starts in the app's export folder and lists it at once, so fileListData already holds a
        // value when the view model is created.
        pathText.set("/ShiftSchedule/file");
        showPathOnSDCard(pathText.get());
    }

    public void showPathOnSDCard(String path) {
        try {
            List<File> list = new ArrayList<>();
            // An empty path means the storage root: it is shown as "/" and gets no back entry.
            // Every other path puts null first in the list as the "..." item that leads up.
            if (path.isEmpty()) {
                path = "/" + path;
            } else {
                list.add(null);//back directory
            }
            pathText.set(path);
            String fullPath = Environment.getExternalStorageDirectory() + path;
            File directory = new File(fullPath);
            boolean exist = directory.exists() || directory.mkdirs();
            if (exist) {
                list.addAll(Arrays.asList(directory.listFiles()));
                fileListData.setValue(list);
            } else
                toastEvent.call();
        } catch (Exception e) {
            // Any exception during lookup or listing ends in the same toast, and the list is left
            // as it was.
            toastEvent.call();
        }
    }

    public void onListItemClick(File file) {
        boolean isPath = false;
        String path = pathText.get();
        if (!path.isEmpty()) {
            if (file == null) {
                // Going up cuts at the last slash: "/ShiftSchedule/file" becomes "/ShiftSchedule",
                // then "", which showPathOnSDCard turns into the root "/".
                int lastSlash = path.lastIndexOf("/");
                path = path.substring(0, lastSlash);
            } else {
                if (file.isDirectory()) {
                    path += "/" + file.getName();
                } else {
                    String filePath = file.getName();
                    if (filePath.endsWith(".xls")) {
                        isPath = true;
                        openMessageEvent.setValue(file);
                    }
                }
            }
        } else
            path += "/" + file.getName();

        // Only an .xls click keeps the current path; any other plain file falls through and
        // reloads the same folder unchanged.
        if (!isPath) {
            pathText.set(path);
            showPathOnSDCard(path);
        }
    }

    public void onListItemLongClick(File file) {
        String path = pathText.get();
        if (!path.isEmpty() && file != null && !file.isDirectory()) {
            String filePath = file.getName();
            if (filePath.endsWith(".xls")) {
                openDelMessageEvent.setValue(file);
            }
        }
    }

    public boolean isDirectory(File file) {
        if (file == null) return true;
        return file.isDirectory();
    }

    public String getText(File file) {
        if (file == null) return "...";
        return file.getName();
    }

    SingleLiveEvent<File> getOpenMessageEvent() {
        return openMessageEvent;
    }

    SingleLiveEvent<File> getOpenDelMessageEvent() {
        return openDelMessageEvent;
    }

    public ObservableField<String> getPathText() {
        return pathText;
    }

    SingleLiveEvent<Void> getToastEvent() {
        return toastEvent;
    }

    SingleLiveEvent<List<File>> getFileListData() {
        return fileListData;
    }

}
