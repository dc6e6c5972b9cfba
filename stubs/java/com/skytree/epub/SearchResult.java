// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): one hit of a text search.
package com.skytree.epub;

public class SearchResult {
    public String text = "";
    public String nodeName = "";
    public int chapterIndex;
    public int pageIndex;
    public int startOffset;
    public int endOffset;
    public int numberOfSearched;
    public int numberOfSearchedInChapter;
    public double pagePositionInChapter;
    public double pagePositionInBook;
}
