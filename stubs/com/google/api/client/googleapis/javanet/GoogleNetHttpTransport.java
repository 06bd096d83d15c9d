/* Replacement for the Google Drive REST client (google-api-client / google-api-services-drive): the Drive
 * calls of the backup code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.client.googleapis.javanet;

import com.google.api.client.http.javanet.NetHttpTransport;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class GoogleNetHttpTransport {
    private GoogleNetHttpTransport() {
    }

    public static NetHttpTransport newTrustedTransport() throws GeneralSecurityException, IOException {
        return new NetHttpTransport();
    }
}
