// Stand-in for com.radaee.reader.PDFLayoutView (the PDF renderer's page view; not served by any registry): keeps the open document and the current page, draws a blank page.
package com.radaee.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.radaee.pdf.Document;
import com.radaee.view.ILayoutView;

public class PDFLayoutView extends View {
    private static final String POS_KEY = "com.radaee.reader.PDFLayoutView.page";

    private Document doc;
    private ILayoutView.PDFLayoutListener listener;
    private int currentPage = -1;
    private boolean readOnly;
    private Bitmap.Config bmpFormat = Bitmap.Config.ARGB_8888;
    private int selMarkup = -1;

    public PDFLayoutView(Context context) {
        super(context);
    }

    public PDFLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the document from its first page and tells the listener the page is rendered. */
    public void PDFOpen(Document doc, ILayoutView.PDFLayoutListener listener) {
        this.doc = doc;
        this.listener = listener;
        currentPage = doc != null && doc.GetPageCount() > 0 ? 0 : -1;
        if (listener != null && currentPage >= 0) {
            final int page = currentPage;
            ILayoutView.IVPage vpage = () -> page;
            // Both callbacks fire at once inside PDFOpen; the renderer reports a rendered page
            // later, once drawing finishes.
            listener.OnPDFPageChanged(currentPage);
            listener.OnPDFPageRendered(vpage);
        }
        invalidate();
    }

    public void PDFClose() {
        doc = null;
        listener = null;
        currentPage = -1;
    }

    public Document PDFGetDoc() {
        return doc;
    }

    public int PDFGetCurrPage() {
        return currentPage;
    }

    /** Moves to a page; pages outside the document are clamped. */
    public void PDFGotoPage(int pageno) {
        if (doc == null || doc.GetPageCount() == 0) {
            return;
        }
        int page = Math.max(0, Math.min(pageno, doc.GetPageCount() - 1));
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.OnPDFPageChanged(page);
            }
            invalidate();
        }
    }

    public void PDFScrolltoPage(int pageno) {
        PDFGotoPage(pageno);
    }

    public void PDFSetBmpFormat(Bitmap.Config format) {
        bmpFormat = format;
    }

    public Bitmap.Config PDFGetBmpFormat() {
        return bmpFormat;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean PDFCanSave() {
        return doc != null && !readOnly;
    }

    /** Marks up the current selection (0 highlight, 1 underline, 2 strike-out, 4 squiggly). */
    public boolean PDFSetSelMarkup(int type) {
        if (!PDFCanSave()) {
            return false;
        }
        // No text is selected or marked up here; the type is only stored and the page reported
        // modified, where the renderer adds a markup annotation over the selected text.
        selMarkup = type;
        if (listener != null) {
            listener.OnPDFPageModified(currentPage);
        }
        return true;
    }

    public int PDFGetSelMarkup() {
        return selMarkup;
    }

    public void BundleSavePos(Bundle bundle) {
        bundle.putInt(POS_KEY, currentPage);
    }

    public void BundleRestorePos(Bundle bundle) {
        int page = bundle.getInt(POS_KEY, -1);
        if (page >= 0) {
            PDFGotoPage(page);
        }
    }
}
