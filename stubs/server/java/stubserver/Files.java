// Server stand-in for tests (the files stubserver.StubServer serves, made at run time); start it with StubServer.start()
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Builds downloadable files from catalogue data: EPUB for books, PDF, ZIP of articles, WAV, PNG. */
final class Files {
    private Files() {
    }

    static String extension(Store.Item it) {
        switch (it.kind) {
            case "book": return "epub";
            case "newspaper": return "zip";
            case "audiobook": return "wav";
            default: return "pdf";
        }
    }

    static String contentType(String ext) {
        switch (ext) {
            case "epub": return "application/epub+zip";
            case "zip": return "application/zip";
            case "wav": return "audio/wav";
            case "png": return "image/png";
            default: return "application/pdf";
        }
    }

    static byte[] make(Store.Item it, String author, boolean sample) throws IOException {
        switch (extension(it)) {
            case "epub": return epub(it, author, sample);
            case "zip": return articles(it);
            case "wav": return wav(sample ? 1 : 2);
            default: return pdf(it.name + (sample ? " (sample)" : ""), author, it.summary);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static byte[] epub(Store.Item it, String author, boolean sample) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(buf)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry m = new ZipEntry("mimetype");
            m.setMethod(ZipEntry.STORED);
            m.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            m.setCrc(crc.getValue());
            z.putNextEntry(m);
            z.write(mime);
            z.closeEntry();
            put(z, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(z, "OEBPS/css/idGeneratedStyles.css", "body { font-family: serif; }");
            int chapters = sample ? 1 : 3;
            StringBuilder manifest = new StringBuilder(), spine = new StringBuilder(), nav = new StringBuilder();
            for (int c = 1; c <= chapters; c++) {
                put(z, "OEBPS/ch" + c + ".xhtml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + esc(it.name)
                        + "</title></head><body><h1>Chapter " + c + "</h1><p>" + esc(it.summary) + "</p>"
                        + (sample ? "<p>End of the sample.</p>" : "") + "</body></html>");
                manifest.append("<item id=\"ch").append(c).append("\" href=\"ch").append(c).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"ch").append(c).append("\"/>");
                nav.append("<navPoint id=\"n").append(c).append("\" playOrder=\"").append(c).append("\"><navLabel><text>Chapter ").append(c)
                        .append("</text></navLabel><content src=\"ch").append(c).append(".xhtml\"/></navPoint>");
            }
            put(z, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"utf-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>"
                    + esc(it.name) + "</dc:title><dc:creator>" + esc(author) + "</dc:creator><dc:identifier id=\"id\">" + it.id
                    + "</dc:identifier><dc:language>en</dc:language></metadata><manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                    + manifest + "</manifest><spine toc=\"ncx\">" + spine + "</spine></package>");
            put(z, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"utf-8\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head><meta name=\"dtb:uid\" content=\""
                    + it.id + "\"/></head><docTitle><text>" + esc(it.name) + "</text></docTitle><navMap>" + nav + "</navMap></ncx>");
        }
        return buf.toByteArray();
    }

    /**
     * A newspaper issue as the app's article reader unpacks it: "newshub_pages.xml" lists the
     * articles (arti_id, arti_title, arti_thumb, arti_file), each an HTML page with a thumbnail.
     */
    static byte[] articles(Store.Item it) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(buf)) {
            StringBuilder pages = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><pages>");
            for (int a = 1; a <= 2; a++) {
                String title = esc(it.name) + " - article " + a;
                pages.append("<article><arti_id>").append(a).append("</arti_id><arti_title>").append(title)
                        .append("</arti_title><arti_thumb>article").append(a).append(".png</arti_thumb><arti_file>article")
                        .append(a).append(".html</arti_file></article>");
                put(z, "article" + a + ".html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + esc(it.summary) + "</p></body></html>");
                z.putNextEntry(new ZipEntry("article" + a + ".png"));
                z.write(png(it.name + a));
                z.closeEntry();
            }
            put(z, "newshub_pages.xml", pages.append("</pages>").toString());
        }
        return buf.toByteArray();
    }

    private static void put(ZipOutputStream z, String name, String text) throws IOException {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
    }

    /** A one-page PDF with the title, author and summary. */
    static byte[] pdf(String title, String author, String text) {
        String stream = "BT /F1 18 Tf 50 780 Td (" + pdfEsc(title) + ") Tj 0 -30 Td /F1 12 Tf (" + pdfEsc(author)
                + ") Tj 0 -20 Td (" + pdfEsc(text) + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfEsc(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** Seconds of silence, 8 kHz mono 8-bit. */
    static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }

    /** A small solid-colour PNG whose colour follows the name (written by hand: no AWT). */
    static byte[] png(String name) throws IOException {
        int w = 16, h = 24, rgb = Store.sha(name).hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
