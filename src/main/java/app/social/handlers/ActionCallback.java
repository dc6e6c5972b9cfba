/*
 * One class serves both as a confirm-dialog listener and as an image loader for the image viewer.
 * The kind given at construction says which role an instance plays, and neither method reads it.
 */
package app.social.handlers;

import android.app.AlertDialog;
import android.widget.ImageView;

import callbacks.ConfirmDialogListener;

import com.bumptech.glide.Glide;

/**
 * Small callbacks of the post screens, picked by kind (the shrunk build merged them into one
 * class). Kind 10: the OK button of the create-post error dialog, which closes it. Kind 11: the
 * image loader of the picked-images viewer, which shows a picked file.
 */
public final class ActionCallback implements ConfirmDialogListener, com.stfalcon.imageviewer.loader.ImageLoader {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // A null dialog is ignored rather than dereferenced.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void loadImage(ImageView imageView, Object image) {
        // Glide.with(imageView) ties the request to the view's lifecycle, so the load stops once
        // that view's screen goes away.
        Glide.with(imageView).load(image).into(imageView);
    }
}
