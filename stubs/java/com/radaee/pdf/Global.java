// Stand-in for com.radaee.pdf.Global (the PDF renderer's global settings; the renderer is not served by any registry): the members the reader calls.
package com.radaee.pdf;

import android.content.Context;

import java.io.File;

public final class Global {
    /** Whether pages are cached while they render; this stand-in renders at once. */
    public static boolean cacheEnabled = false;
    /** Default view mode of a new layout view (0 vertical, 3 single page...). */
    public static int def_view = 0;
    private static File tmpDir;

    private Global() {
    }

    public static boolean Init(Context context) {
        tmpDir = new File(context.getCacheDir(), "pdf_tmp");
        // Only creates the temporary folder; the renderer's Init also loads its native library and
        // checks the license.
        return tmpDir.exists() || tmpDir.mkdirs();
    }

    /** Removes the temporary files made while documents were open. */
    public static void RemoveTmp() {
        if (tmpDir == null) {
            return;
        }
        File[] files = tmpDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
