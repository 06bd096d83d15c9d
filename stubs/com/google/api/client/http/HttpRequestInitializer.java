/* Replacement for the Google Drive REST client (google-api-client / google-api-services-drive): the Drive
 * calls of the backup code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.client.http;

/** Gives requests their credentials; here only the signed-in account name is read from it. */
public interface HttpRequestInitializer {
}
