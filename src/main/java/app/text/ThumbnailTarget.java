/*
 * Image-load callback that swaps a loaded bitmap into a LoadingPlaceholderDrawable shown in a
 * TextView. When the resource arrives, it scales the bitmap with BitmapScaler using
 * SharedState.counter. It then installs the scaled bitmap as the drawable's overlay with matching
 * bounds and re-sets the TextView's text so the view picks up the change.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.image.ImageTarget;
import app.util.BitmapScaler;
import app.util.SharedState;
import app.util.ThemeDefaults;

public final class ThumbnailTarget extends ImageTarget {
    public final TextView textView;
    public final LoadingPlaceholderDrawable drawable;

    public ThumbnailTarget(LoadingPlaceholderDrawable drawable,
                           TextView textView) {
        this.drawable = drawable;
        this.textView = textView;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        Bitmap scaledBitmap = BitmapScaler.scaleBitmap(bitmap, SharedState.counter);
        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();

        // The bounds follow the scaled size, replacing the size the placeholder measured at
        // construction.
        Rect bounds = new Rect(0, 0, width, height);

        Drawable bitmapDrawable = new BitmapDrawable(scaledBitmap);
        bitmapDrawable.setBounds(bounds);

        LoadingPlaceholderDrawable drawable = this.drawable;
        // Resizing the placeholder drawable itself, not just the overlay, changes the space the
        // TextView allots to it.
        drawable.setBounds(bounds);
        drawable.overlay = bitmapDrawable;

        int defaultValue = ThemeDefaults.defaultValue;
        TextView textView = this.textView;
        CharSequence text = textView.getText();
        // Re-setting the same text makes the TextView re-measure its content so the new drawable
        // bounds take effect; invalidate alone would only redraw.
        textView.setText(text);
        textView.invalidate();
    }
}
