/*
 * Receives a bitmap that Glide has finished loading, records it in the owning FileListAdapter's
 * bitmaps collection and shows it in the ImageView held by the given binding.
 */
package app.ui.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import com.bumptech.glide.request.target.CustomTarget;

public final class BitmapTarget extends CustomTarget {
    public final B0.c0_2 binding;
    public final FileListAdapter adapter;

    public BitmapTarget(FileListAdapter adapter, B0.c0_2 binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Nothing is released or reset when the load is cleared, so the image view keeps showing the
     * last bitmap it received.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        adapter.bitmaps.add(bitmap);
        ((ImageView) binding.d_3).setImageBitmap(bitmap);
        Unit.INSTANCE.getClass();
    }
}
