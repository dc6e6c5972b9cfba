/*
 * Lists the two shared-storage permissions, read and write, in one array for a single runtime
 * request.
 */
package app.core;

import android.Manifest;

/** The permissions the app asks for before it saves a download (the app update) to shared storage. */
public final class StoragePermissions {

    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private StoragePermissions() {
    }
}
