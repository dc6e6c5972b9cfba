// Stand-in for com.radaee.util.PDFHttpStream (PDF renderer helper; not served by any registry): reads a PDF from a URL.
package com.radaee.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class PDFHttpStream {
    private byte[] data;

    public boolean open(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
            return true;
        } catch (IOException e) {
            data = null;
            return false;
        }
    }

    public boolean isOpen() {
        return data != null;
    }

    public byte[] bytes() {
        return data;
    }

    public void close() {
        data = null;
    }
}
