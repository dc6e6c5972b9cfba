// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer (full-screen image viewer; served only from JitPack): holds the open dialog.
package com.stfalcon.imageviewer;

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

public final class StfalconImageViewer<T> {
    public ImageViewerDialog<T> dialog;

    /**
     * Does nothing while dialog is null, unlike the library's viewer, which creates its dialog
     * when it is constructed.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.viewerView.close();
        }
    }
}
