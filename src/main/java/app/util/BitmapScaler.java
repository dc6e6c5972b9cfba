package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapScaler {
    public static Bitmap scaleBitmap(Bitmap bitmap, int windowWidth) {
        // Get current dimensions AND the desired bounding box
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        double ratio = 0.2;

        int boundWidth = windowWidth;
        // Integer math. For a 400x300 bitmap and windowWidth 1080, this gives 1080*300/400 = 810,
        // and both scales are 2.7. A zero width throws here, before the check below.
        int boundHeight = boundWidth * height / width;

        // Scale to the target width, keeping the aspect ratio
        float xScale = (float) boundWidth / width;
        float yScale = (float) boundHeight / height;

        // Bitmaps narrower than a fifth of the target width are left as they are
        if (width < boundWidth * ratio) return bitmap;

        Matrix matrix = new Matrix();
        matrix.postScale(xScale, yScale);

        // Create a new bitmap and scale the bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
