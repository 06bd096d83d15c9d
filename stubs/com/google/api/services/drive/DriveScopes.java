/* Replacement for the Google Drive REST client (google-api-services-drive): the Drive calls of the backup
 * code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.services.drive;

public final class DriveScopes {
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";

    private DriveScopes() {
    }
}
