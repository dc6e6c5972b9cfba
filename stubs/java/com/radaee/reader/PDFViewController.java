// Stand-in for com.radaee.reader.PDFViewController (the PDF renderer's toolbar controller; not served by any registry): keeps its state, shows no toolbar.
package com.radaee.reader;

import android.widget.RelativeLayout;

import com.radaee.pdf.Page;
import com.radaee.util.BackPressedListener;

public class PDFViewController {
    /** 0 unchanged, 1 modified and not saved, 2 saved. */
    private static int fileState = 0;

    private final RelativeLayout parent;
    private final PDFLayoutView view;
    private BackPressedListener backPressedListener;
    private String findQuery = "";

    public PDFViewController(RelativeLayout parent, PDFLayoutView view) {
        this.parent = parent;
        this.view = view;
        fileState = 0;
    }

    public static int getFileState() {
        return fileState;
    }

    public void setBackPressedListener(BackPressedListener listener) {
        this.backPressedListener = listener;
    }

    /** True when the back press is not consumed by a bar of the controller (there is none). */
    public boolean OnBackPressed() {
        return true;
    }

    public void savePDF() {
        // Nothing is written to the file; only the flag moves to saved, where the renderer's
        // controller saves the document.
        if (fileState == 1) {
            fileState = 2;
        }
    }

    public void onPageModified(int pageno) {
        fileState = 1;
    }

    public void OnAnnotTapped(Page.Annotation annot) {
    }

    public void OnBlankTapped() {
    }

    public void OnPageChanged(int pageno) {
    }

    public void OnSelectEnd() {
    }

    public void onConfigChanged() {
    }

    public void onDestroy() {
        backPressedListener = null;
    }

    public void setFindQuery(String query) {
        findQuery = query != null ? query : "";
    }

    public String getFindQuery() {
        return findQuery;
    }
}
