/*
 * Streams an image file as an OkHttp request body, copying 2048 bytes at a time to the sink and
 * reporting the percentage after each chunk. The declared length is the file's size at the moment
 * it is asked for.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Upload body for one image file; it streams the file in chunks and reports the percentage sent.
 */
public final class FileUploadBody extends RequestBody {

    /**
     * Told the whole-number percentage sent so far, on the thread that writes the request.
     */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    private static final int BUFFER_SIZE = 2048;

    public final File file;
    public final ProgressListener listener;

    public FileUploadBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    /**
     * A retry writes the file again from the start, so the percentage starts over at 0.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        // try-with-resources closes the file even when a write to the sink throws.
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                // Skipped for an empty file to avoid dividing by zero. Example: a 5000-byte file
                // reports 40, 81, then 100; long arithmetic keeps 100*sent from overflowing.
                if (listener != null && total > 0) {
                    listener.onProgress((int) (100 * sent / total));
                }
            }
        }
    }
}
