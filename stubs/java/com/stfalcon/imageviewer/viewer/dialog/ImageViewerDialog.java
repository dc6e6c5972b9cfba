// Stand-in for com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog (full-screen image viewer; served only from JitPack): a full-screen dialog around the viewer view.
package com.stfalcon.imageviewer.viewer.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

public final class ImageViewerDialog<T> {
    public final BuilderData<T> builderData;
    public final ImageViewerView<T> viewerView;
    public final AlertDialog dialog;
    /** Whether opening is animated; this stand-in opens at once either way. */
    public boolean animateOpen;

    public ImageViewerDialog(Context context, BuilderData<T> builderData) {
        this.builderData = builderData;
        this.viewerView = new ImageViewerView<>(context, builderData);
        this.dialog = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setView(viewerView)
                .create();
        this.viewerView.setOnClose(dialog::dismiss);
    }

    public void show() {
        dialog.show();
    }
}
