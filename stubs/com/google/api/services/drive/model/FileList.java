/* Replacement for the Google Drive REST client (google-api-services-drive): the Drive calls of the backup
 * code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.services.drive.model;

import java.util.List;

public class FileList {
    /**
     * Unlike the library's FileList, there is no nextPageToken.
     */
    private List<File> files;

    public List<File> getFiles() { return files; }

    public FileList setFiles(List<File> files) { this.files = files; return this; }
}
