// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): a highlighted passage.
package com.skytree.epub;

public class Highlight {
    public int chapterIndex;
    public int startIndex;
    public int startOffset;
    public int endIndex;
    public int endOffset;
    public int color;
    public String text = "";
    public String note = "";
    public boolean isNote;
    public double pagePositionInBook;
}
