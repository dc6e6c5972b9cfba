// Stand-in for com.radaee.pdf.Page (a page of the PDF renderer; not served by any registry): the annotation type the reader is handed.
package com.radaee.pdf;

public final class Page {
    public final int pageNo;

    public Page(int pageNo) {
        this.pageNo = pageNo;
    }

    /** An annotation on a page; this stand-in keeps its page and index only. */
    public static final class Annotation {
        public final int pageNo;
        public final int index;

        public Annotation(int pageNo, int index) {
            this.pageNo = pageNo;
            this.index = index;
        }
    }
}
