// Stand-in for com.radaee.pdf.Document (the PDF renderer's document; not served by any registry): opens a PDF file, counts its pages; no rendering.
package com.radaee.pdf;

import android.os.Bundle;

import com.radaee.util.PDFAssetStream;
import com.radaee.util.PDFHttpStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Open results as the renderer gives them: 0 ok, -1 cannot open, -2 not a PDF, -3 wrong password,
 * -10 not supported. Passwords are not checked by this stand-in.
 */
public final class Document {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final String BUNDLE_KEY = "com.radaee.pdf.Document.path";

    private String path;
    private int pageCount;
    private boolean open;

    public int Open(String path, String password) {
        File file = new File(path);
        if (!file.isFile()) {
            return -1;
        }
        try (InputStream in = new FileInputStream(file)) {
            int ret = read(in);
            if (ret == 0) {
                this.path = path;
            }
            return ret;
        } catch (IOException e) {
            return -1;
        }
    }

    public int OpenStream(PDFHttpStream stream, String password) {
        return stream.isOpen() ? readBytes(stream.bytes()) : -1;
    }

    public int OpenStream(String name, PDFAssetStream stream, String password) {
        return stream.isOpen() ? readBytes(stream.bytes()) : -1;
    }

    private int read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return readBytes(out.toByteArray());
    }

    private int readBytes(byte[] data) {
        if (data == null || data.length < 5) {
            return -2;
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            return -2;
        }
        Matcher m = PAGE.matcher(text);
        int count = 0;
        while (m.find()) {
            count++;
        }
        pageCount = Math.max(count, 1);
        open = true;
        return 0;
    }

    public boolean IsOpened() {
        return open;
    }

    public int GetPageCount() {
        return open ? pageCount : 0;
    }

    /** Computes the largest page size; nothing to compute without rendering. */
    public float[] GetPagesMaxSize() {
        // Always 612 by 792, whatever the pages in the file; the renderer returns the width and
        // height of its largest page.
        return new float[]{612f, 792f};
    }

    public void Close() {
        open = false;
        pageCount = 0;
    }

    public static void BundleSave(Bundle bundle, Document doc) {
        bundle.putString(BUNDLE_KEY, doc.path);
    }

    public static Document BundleRestore(Bundle bundle) {
        Document doc = new Document();
        String path = bundle.getString(BUNDLE_KEY);
        if (path != null) {
            doc.Open(path, null);
        }
        return doc;
    }
}
