/* Replacement for the Google Drive REST client (google-api-services-drive): the Drive calls of the backup
 * code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.services.drive.model;

import com.google.api.client.util.DateTime;

import java.util.List;

/** A Drive file's metadata. */
public class File {
    /**
     * Only these five fields are kept; the library's File extends GenericJson and carries many
     * more metadata fields.
     */
    private String id;
    private String name;
    private String mimeType;
    private List<String> parents;
    private DateTime modifiedTime;

    public String getId() { return id; }

    public File setId(String id) { this.id = id; return this; }

    public String getName() { return name; }

    public File setName(String name) { this.name = name; return this; }

    public String getMimeType() { return mimeType; }

    public File setMimeType(String mimeType) { this.mimeType = mimeType; return this; }

    public List<String> getParents() { return parents; }

    public File setParents(List<String> parents) { this.parents = parents; return this; }

    public DateTime getModifiedTime() { return modifiedTime; }

    public File setModifiedTime(DateTime modifiedTime) { this.modifiedTime = modifiedTime; return this; }
}
