// Stand-in for com.radaee.util.PDFAssetStream (PDF renderer helper; not served by any registry): reads a PDF from the app's assets.
package com.radaee.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PDFAssetStream {
    private byte[] data;

    public boolean open(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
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
