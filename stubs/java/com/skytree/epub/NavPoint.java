// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): an entry of the table of contents.
package com.skytree.epub;

public class NavPoint {
    public String text = "";
    public String content = "";
    public int chapterIndex;
    public int depth;
}
