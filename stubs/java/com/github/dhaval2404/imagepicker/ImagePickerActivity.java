// Stand-in for com.github.dhaval2404.imagepicker.ImagePickerActivity (image picker library, not served): no cropping; it scales and compresses only.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes one image from the camera or the gallery, as the extra.image_provider extra says, scales
 * it to fit extra.max_width by extra.max_height, stores it as a JPEG in the cache (lowering the
 * quality until it fits extra.image_max_size) and returns its file: Uri as the result data.
 * A failure returns result code 64 with the message in extra.error.
 */
public class ImagePickerActivity extends Activity {
    private static final int REQUEST_GALLERY = 4281;
    private static final int REQUEST_CAMERA = 4282;
    private static final int RESULT_ERROR = 64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String provider = getIntent().getStringExtra("extra.image_provider");
        if ("CAMERA".equals(provider)) {
            // No output file is passed to the camera, unlike the library, which hands it a file
            // Uri and so keeps the full-size photo.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_CAMERA) {
                // Without an output file the camera returns only a thumbnail in "data".
                bitmap = data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
            } else {
                bitmap = data != null && data.getData() != null ? decodeScaled(data.getData()) : null;
            }
            if (bitmap == null) {
                fail("Unable to read the image");
                return;
            }
            File file = save(scaleDown(bitmap));
            Intent result = new Intent();
            result.setData(Uri.fromFile(file));
            result.putExtra("extra.file_path", file.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        } catch (IOException | RuntimeException e) {
            fail(String.valueOf(e.getMessage()));
        }
    }

    private void fail(String message) {
        Intent result = new Intent();
        result.putExtra("extra.error", message);
        setResult(RESULT_ERROR, result);
        finish();
    }

    private int maxWidth() {
        return getIntent().getIntExtra("extra.max_width", 0);
    }

    private int maxHeight() {
        return getIntent().getIntExtra("extra.max_height", 0);
    }

    /** Decodes with a power-of-two sample size so a large photo is never loaded at full size. */
    private Bitmap decodeScaled(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        int w = maxWidth();
        int h = maxHeight();
        while ((w > 0 && bounds.outWidth / (sample * 2) >= w) || (h > 0 && bounds.outHeight / (sample * 2) >= h)) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Keeps the aspect ratio; a limit of 0 is no limit. */
    private Bitmap scaleDown(Bitmap bitmap) {
        int w = maxWidth();
        int h = maxHeight();
        float scale = 1f;
        if (w > 0 && bitmap.getWidth() > w) {
            scale = Math.min(scale, (float) w / bitmap.getWidth());
        }
        if (h > 0 && bitmap.getHeight() > h) {
            scale = Math.min(scale, (float) h / bitmap.getHeight());
        }
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Quality starts at 90 and drops by 10, not below 30, while the file exceeds the size limit. */
    private File save(Bitmap bitmap) throws IOException {
        long maxSize = getIntent().getLongExtra("extra.image_max_size", 0L);
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSize > 0 && bytes.size() > maxSize && quality > 30) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }
}
