/* Replacement for the Google Drive REST client (google-api-client / google-api-services-drive): the Drive
 * calls of the backup code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.client.http;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractInputStreamContent {
    private final String type;

    protected AbstractInputStreamContent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public abstract InputStream getInputStream() throws IOException;
}
