/*
 * Turns an image picked on the create-profile screen into an upload part and a preview.
 * onActivityResult copies the picked content into a new cache file, wraps that file as the form
 * field stored in the fragment's pendingUpload, and then loads the same file into the form's image
 * view with Glide. The fragment is the shared state here: this callback writes its pendingUpload
 * and reads its context and binding.
 */
package results;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import logging.AppLog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Result callback of the create-profile screen's image launcher (kind 6): the GetContent contract
 * hands over the picked image's content Uri, or null when the user backed out.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final int kind;
    public final CreateProfileFragment fragment;

    public ActivityResultHandler(int kind, CreateProfileFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Shows the picture in the form and keeps it as the "thumb" part sent with the name. The
     * content is copied to a cache file first, because a content Uri is no file the upload could
     * read. A failed copy leaves the earlier picture in place.
     */
    @Override
    public void onActivityResult(Uri uri) {
        // Returns early on a cancelled pick, or when the fragment is no longer attached, because
        // requireContext below throws when there is no context.
        if (uri == null || fragment.getContext() == null) {
            return;
        }
        Context context = fragment.requireContext();
        try {
            // Every pick gets a new, uniquely named file in the cache directory, so the file
            // behind an earlier upload part is not overwritten.
            File file = File.createTempFile("profile_thumb", ".jpg", context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // openInputStream can return null. In that case nothing is stored and no preview
                // is loaded, and pendingUpload keeps its previous value.
                if (in == null) {
                    return;
                }
                // The content is copied in 8 KiB chunks until read returns -1, so any file size
                // streams through without being loaded whole.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Built only after try-with-resources has closed both streams, so the file already
            // holds every copied byte.
            RequestBody body = RequestBody.create(file, MediaType.parse("image/*"));
            fragment.pendingUpload = MultipartBody.Part.createFormData("thumb", file.getName(), body);
            // The preview is loaded from the same cache file that will be uploaded, so the user
            // sees exactly what is sent.
            Glide.with(fragment).load(file).centerCrop().into((ImageView) fragment.getBinding().imageView);
        } catch (IOException e) {
            // Any failure to create or copy the file is logged here, and the method ends without
            // changing pendingUpload.
            AppLog.log(e);
        }
    }
}
