// Stand-in for com.radaee.view.ILayoutView (PDF renderer view contract; not served by any registry): the listener the reader implements.
package com.radaee.view;

import android.graphics.Canvas;

import com.radaee.pdf.Page;

public interface ILayoutView {
    /** A page as the layout shows it. */
    interface IVPage {
        int GetPageNo();
    }

    interface PDFLayoutListener {
        void OnPDFPageModified(int pageno);
        void OnPDFPageChanged(int pageno);
        void OnPDFAnnotTapped(int pageno, Page.Annotation annot);
        void OnPDFBlankTapped();
        void OnPDFSelectEnd(String text);
        void OnPDFOpenURI(String uri);
        void OnPDFOpenJS(String js);
        void OnPDFOpenMovie(String path);
        void OnPDFOpenSound(int[] paras, String path);
        void OnPDFOpenAttachment(String path);
        void OnPDFOpen3D(String path);
        void OnPDFZoomStart();
        void OnPDFZoomEnd();
        boolean OnPDFDoubleTapped(float x, float y);
        void OnPDFLongPressed(float x, float y);
        void OnPDFSearchFinished(boolean found);
        void OnPDFPageDisplayed(Canvas canvas, IVPage vpage);
        void OnPDFPageRendered(IVPage vpage);
    }
}
