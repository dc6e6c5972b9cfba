// Stand-in for com.radaee.util.RadaeePluginCallback (PDF renderer plug-in hooks; not served by any registry): the hooks the reader calls, forwarded to one optional listener.
package com.radaee.util;

import com.radaee.pdf.Page;

public final class RadaeePluginCallback {
    /** Receives the reader's events; every method is optional. */
    public interface PDFReaderListener {
        default void willShowReader() {}
        default void didShowReader() {}
        default void willCloseReader() {}
        default void didCloseReader() {}
        default void didChangePage(int pageno) {}
        default void didSearchTerm(String query, boolean found) {}
        default void onBlankTapped(int pageno) {}
        default void onAnnotTapped(Page.Annotation annot) {}
        default void onLongPressed(int pageno, float x, float y) {}
    }

    private static final RadaeePluginCallback INSTANCE = new RadaeePluginCallback();
    private PDFReaderListener listener;

    private RadaeePluginCallback() {
    }

    public static RadaeePluginCallback getInstance() {
        return INSTANCE;
    }

    public void setListener(PDFReaderListener listener) {
        this.listener = listener;
    }

    public void willShowReader() { if (listener != null) listener.willShowReader(); }
    public void didShowReader() { if (listener != null) listener.didShowReader(); }
    public void willCloseReader() { if (listener != null) listener.willCloseReader(); }
    public void didCloseReader() { if (listener != null) listener.didCloseReader(); }
    public void didChangePage(int pageno) { if (listener != null) listener.didChangePage(pageno); }
    public void didSearchTerm(String query, boolean found) { if (listener != null) listener.didSearchTerm(query, found); }
    public void onBlankTapped(int pageno) { if (listener != null) listener.onBlankTapped(pageno); }
    public void onAnnotTapped(Page.Annotation annot) { if (listener != null) listener.onAnnotTapped(annot); }
    public void onLongPressed(int pageno, float x, float y) { if (listener != null) listener.onLongPressed(pageno, x, y); }
}
