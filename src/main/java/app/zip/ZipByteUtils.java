/*
 * Reads and writes little-endian integers in byte arrays, the byte order zip structures use.
 */
package app.zip;

import net.lingala.zip4j.exception.ZipException;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Little-endian byte helpers.
 */
public final class ZipByteUtils {

    /**
     * The low byte goes first: 0x12345678 becomes 78 56 34 12. Bytes 4 to 15 are zeroed, so buf
     * needs at least 16 bytes.
     */
    public static void writeLeInt(int dword, byte[] buf) {
        buf[0] = (byte) dword;
        buf[1] = (byte) (dword >> 8);
        buf[2] = (byte) (dword >> 16);
        buf[3] = (byte) (dword >> 24);
        buf[4] = 0x00;
        buf[5] = 0x00;
        buf[6] = 0x00;
        buf[7] = 0x00;
        buf[8] = 0x00;
        buf[9] = 0x00;
        buf[10] = 0x00;
        buf[11] = 0x00;
        buf[12] = 0x00;
        buf[13] = 0x00;
        buf[14] = 0x00;
        buf[15] = 0x00;
    }

    public static int readLeInt(byte[] b) {
        // Masking with 0xFF stops sign extension: bytes FF 00 00 00 give 255, not -1.
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    /**
     * Reads exactly 4 bytes into buf. End of file or any I/O error is rethrown as
     * ZipException.
     */
    public static int readLeIntFrom(RandomAccessFile raf, byte[] buf) throws ZipException {
        try {
            // readFully throws EOFException, an IOException, when fewer than 4 bytes remain.
            raf.readFully(buf, 0, 4);
        } catch (IOException e) {
            throw new ZipException(e);
        }
        return ZipByteUtils.readLeInt(buf);
    }

    public static int readLeShortAt(int start, byte[] buf) {
        // Bytes 34 12 at start give 0x1234; start + 1 must lie inside buf.
        return (buf[start] & 0xFF) | ((buf[start + 1] & 0xFF) << 8);
    }

    public static long readLeLong(byte[] b) {
        // Each byte is cast to long before shifting, because an int shift by 56 would use only the
        // low five bits of the count and wrap.
        return ((long) (b[7] & 0xFF) << 56) |
                ((long) (b[6] & 0xFF) << 48) |
                ((long) (b[5] & 0xFF) << 40) |
                ((long) (b[4] & 0xFF) << 32) |
                ((long) (b[3] & 0xFF) << 24) |
                ((long) (b[2] & 0xFF) << 16) |
                ((long) (b[1] & 0xFF) << 8) |
                (long) (b[0] & 0xFF);
    }
}
