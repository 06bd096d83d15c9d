/* Replacement for the Google Drive REST client (google-api-client / google-api-services-drive): the Drive
 * calls of the backup code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.client.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Upload content read from a local file. */
public final class FileContent extends AbstractInputStreamContent {
    private final File file;

    public FileContent(String type, File file) {
        super(type);
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }
}
