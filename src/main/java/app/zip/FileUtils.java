/*
 * Static helpers for zip path checks, file-name decoding and making a file read-only.
 */
package app.zip;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.UnsupportedEncodingException;

public final class FileUtils {

    /**
     * A null or blank path throws ZipException instead of returning false.
     */
    public static boolean exists2(String path) throws ZipException {
        if (FileUtils.isNotBlank(path)) {
            return (new File(path)).exists();
        }
        throw new ZipException("path is null");
    }

    public static boolean isNotBlank(String value) {
        // A path made only of whitespace counts as blank.
        return value != null && value.trim().length() > 0;
    }

    /**
     * isUTF8 selects UTF-8, otherwise Cp850; if that charset is unsupported, the platform default
     * charset is used.
     */
    public static String decodeBytes(byte[] fileName, boolean isUTF8) {
        String fileNameStr = null;
        if (isUTF8) {
            try {
                fileNameStr = new String(fileName, "UTF8");
            } catch (UnsupportedEncodingException ex) {
                fileNameStr = new String(fileName);
            }
        } else {
            try {
                fileNameStr = new String(fileName, "Cp850");
            } catch (UnsupportedEncodingException ex) {
                fileNameStr = new String(fileName);
            }
        }
        return fileNameStr;
    }

    /**
     * A missing file is skipped, and the result of setReadOnly is not checked.
     */
    public static void makeReadOnly(File f) {
        boolean exist = f.exists();
        if (exist) {
            f.setReadOnly();
        }
    }
}
