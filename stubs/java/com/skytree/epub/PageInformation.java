// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): where the reader is.
package com.skytree.epub;

public class PageInformation {
    public int chapterIndex;
    public String chapterTitle = "";
    public int pageIndex;
    public int numberOfPagesInChapter;
    public int pageIndexInBook;
    public int numberOfPagesInBook;
    public double pagePositionInChapter;
    public double pagePositionInBook;
}
