/* Replacement for the Google Drive REST client (google-api-services-drive): the Drive calls of the backup
 * code do real work on files kept in a local folder, with ids. Each signed-in account has a folder
 * (files dir of the credential's context, "drive_standin/<account>"); a file is "<id>" (content) plus
 * "<id>.properties" (name, mime type, parents, modified time). Only the special space/parent
 * "appDataFolder" (the one the app uses) is known; field masks are accepted and ignored. */
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

public class Drive {
    private static final String APP_DATA = "appDataFolder";

    private final GoogleAccountCredential credential;

    Drive(GoogleAccountCredential credential) {
        this.credential = credential;
    }

    public Files files() {
        return new Files();
    }

    /** The account's folder; without a signed-in account every call fails as an unauthorised one would. */
    private java.io.File folder() throws IOException {
        String account = credential == null ? null : credential.getSelectedAccountName();
        if (account == null || account.isEmpty()) throw new IOException("401 Unauthorized: no account selected");
        java.io.File dir = new java.io.File(credential.getContext().getFilesDir(), "drive_standin/" + account);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        return dir;
    }

    private static java.io.File metaFile(java.io.File dir, String id) {
        return new java.io.File(dir, id + ".properties");
    }

    private com.google.api.services.drive.model.File read(java.io.File dir, String id) throws IOException {
        java.io.File meta = metaFile(dir, id);
        // A missing id fails with FileNotFoundException, whereas the real client throws
        // GoogleJsonResponseException with status 404; both are IOExceptions, so callers catching
        // IOException see either.
        if (id.contains("/") || !meta.isFile()) throw new FileNotFoundException("404 File not found: " + id);
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(meta)) {
            p.load(in);
        }
        String parents = p.getProperty("parents", "");
        return new com.google.api.services.drive.model.File()
                .setId(id)
                .setName(p.getProperty("name"))
                .setMimeType(p.getProperty("mimeType"))
                .setParents(parents.isEmpty() ? Collections.emptyList() : Arrays.asList(parents.split(",")))
                .setModifiedTime(new DateTime(Long.parseLong(p.getProperty("modifiedTime"))));
    }

    public static final class Builder {
        private final HttpRequestInitializer initializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
            this.initializer = initializer;
        }

        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            // The real builder takes any HttpRequestInitializer; this one needs a
            // GoogleAccountCredential or null and throws ClassCastException on any other kind, and
            // it ignores the transport and JSON factory.
            return new Drive((GoogleAccountCredential) initializer);
        }
    }

    /** A request; fields masks are accepted for the caller's sake. */
    public abstract static class DriveRequest<T> {
        public DriveRequest<T> setFields(String fields) {
            return this;
        }

        public abstract T execute() throws IOException;
    }

    public class Files {
        public Create create(com.google.api.services.drive.model.File content, AbstractInputStreamContent mediaContent) {
            return new Create(content, mediaContent);
        }

        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public class Create extends DriveRequest<com.google.api.services.drive.model.File> {
            private final com.google.api.services.drive.model.File metadata;
            private final AbstractInputStreamContent media;

            Create(com.google.api.services.drive.model.File metadata, AbstractInputStreamContent media) {
                this.metadata = metadata;
                this.media = media;
            }

            @Override
            public Create setFields(String fields) {
                super.setFields(fields);
                return this;
            }

            @Override
            public com.google.api.services.drive.model.File execute() throws IOException {
                java.io.File dir = folder();
                String id = UUID.randomUUID().toString().replace("-", "");
                if (media != null) {
                    try (InputStream in = media.getInputStream(); OutputStream out = new FileOutputStream(new java.io.File(dir, id))) {
                        copy(in, out);
                    }
                } else if (!new java.io.File(dir, id).createNewFile()) {
                    throw new IOException("cannot create " + id);
                }
                Properties p = new Properties();
                p.setProperty("name", metadata.getName() == null ? "Untitled" : metadata.getName());
                String type = metadata.getMimeType() != null ? metadata.getMimeType() : media != null ? media.getType() : null;
                if (type != null) p.setProperty("mimeType", type);
                java.util.List<String> parents = metadata.getParents();
                p.setProperty("parents", parents == null ? "" : String.join(",", parents));
                p.setProperty("modifiedTime", String.valueOf(System.currentTimeMillis()));
                try (OutputStream out = new FileOutputStream(metaFile(dir, id))) {
                    p.store(out, null);
                }
                return read(dir, id);
            }
        }

        public class List extends DriveRequest<FileList> {
            private String spaces;
            private String orderBy;

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            /** Only "modifiedTime" and "modifiedTime desc" are known; the list is newest first otherwise too. */
            public List setOrderBy(String orderBy) {
                this.orderBy = orderBy;
                return this;
            }

            @Override
            public List setFields(String fields) {
                super.setFields(fields);
                return this;
            }

            /** Lists the files of the asked space ("drive" when none is given). */
            @Override
            public FileList execute() throws IOException {
                java.io.File dir = folder();
                boolean appData = spaces != null && Arrays.asList(spaces.split(",")).contains(APP_DATA);
                java.util.List<com.google.api.services.drive.model.File> files = new ArrayList<>();
                java.io.File[] metas = dir.listFiles((d, n) -> n.endsWith(".properties"));
                if (metas != null) {
                    for (java.io.File meta : metas) {
                        String id = meta.getName().substring(0, meta.getName().length() - ".properties".length());
                        com.google.api.services.drive.model.File f = read(dir, id);
                        if (f.getParents().contains(APP_DATA) == appData) files.add(f);
                    }
                }
                files.sort((a, b) -> Long.compare(b.getModifiedTime().getValue(), a.getModifiedTime().getValue()));
                if ("modifiedTime".equals(orderBy)) Collections.reverse(files);
                // The real API returns one page at a time (100 files unless pageSize is set) plus
                // a nextPageToken; this list holds every match and sets no token.
                return new FileList().setFiles(files);
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            /** Writes the file's content to the stream. */
            public void executeMediaAndDownloadTo(OutputStream outputStream) throws IOException {
                java.io.File dir = folder();
                read(dir, fileId);
                try (InputStream in = new FileInputStream(new java.io.File(dir, fileId))) {
                    copy(in, outputStream);
                }
                outputStream.flush();
            }
        }

        public class Delete extends DriveRequest<Void> {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public Void execute() throws IOException {
                java.io.File dir = folder();
                read(dir, fileId);
                if (!new java.io.File(dir, fileId).delete() | !metaFile(dir, fileId).delete()) {
                    throw new IOException("cannot delete " + fileId);
                }
                return null;
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
    }
}
