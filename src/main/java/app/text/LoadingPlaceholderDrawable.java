/*
 * Bitmap drawable that shows a placeholder with "Loading... 0%" text until an overlay is set, then
 * draws the overlay instead. Its size comes from decoding only the bounds of one image resource.
 * ThumbnailTarget supplies the overlay once a bitmap has loaded.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class LoadingPlaceholderDrawable extends BitmapDrawable {
    public final Drawable placeholder;
    public Drawable overlay;
    public final int width;
    public final int height;

    public LoadingPlaceholderDrawable(Context context) {
        Resources resources = context.getResources();
        // The placeholder comes from a different resource than the one measured below, and it is
        // sized to that measured image.
        this.placeholder = resources.getDrawable(2131231462);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the image's dimensions without allocating pixel memory.
        options.inJustDecodeBounds = true;
        Resources resources2 = context.getResources();
        BitmapFactory.decodeResource(resources2, 2131231398, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
        // The placeholder and this drawable both take the measured size, so the host view reserves
        // that space before loading finishes.
        this.placeholder.setBounds(0, 0, this.width, this.height);
        this.setBounds(new Rect(0, 0, this.width, this.height));
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.overlay;
        if (drawable == null) {
            drawable = this.placeholder;
        }

        // The text is painted only over the placeholder, never over a loaded overlay.
        boolean overlayIsNull = this.overlay == null;
        if (drawable != null) {
            drawable.draw(canvas);
            if (overlayIsNull) {
                Paint paint = new Paint();
                // -1 is opaque white in ARGB.
                paint.setColor(-1);
                paint.setTextSize(30.0F);
                Rect bounds = new Rect();
                // 13 is the label's length, so the whole string is measured.
                paint.getTextBounds("Loading... 0%", 0, 13, bounds);
                // Centres the text horizontally: with a width of 400 and text 160 wide, x =
                // (400-160)/2 = 120; text wider than the drawable starts at 0.
                float textWidth2 = bounds.width() < this.width ? ((float) this.width - (float) bounds.width()) / (float) 2 : 0.0F;
                // The baseline sits at half the height when the text fits, using integer division
                // (301 gives 150); otherwise it is 0.
                float textWidth = bounds.height() < this.height ? (this.height / 2) : 0.0F;
                canvas.drawText("Loading... 0%", 0, 13, textWidth2, (float) textWidth, paint);
            }
        }
    }
}
