/*
 * Relays the upload progress of one picked file to the create-post screen, moving each update onto
 * the UI thread before the dialog is touched.
 */
package app.social.handlers;

import app.core.FileUploadBody;

import com.bit.obtano.social.post.ui.CreatePostActivity;

/**
 * Progress listener of one picked file's upload; it moves the update to the UI thread, where
 * UploadProgressRunnable shows it in the screen's upload dialog.
 */
public final class UploadProgressHolder implements FileUploadBody.ProgressListener {
    /**
     * Zero-based position of the file in selectedUris.
     */
    public final int index;
    public final CreatePostActivity activity;

    public UploadProgressHolder(int index, CreatePostActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onProgress(int percent) {
        // runOnUiThread runs at once when already on the UI thread and otherwise posts. Each
        // update gets its own runnable carrying the percent and the index.
        activity.runOnUiThread(new UploadProgressRunnable(activity, percent, index));
    }
}
