// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): page and chapter changes.
package com.skytree.epub;

public interface PageMovedListener {
    void onPageMoved(PageInformation pageInformation);
    void onChapterLoaded(int chapterIndex);
    void onFailedToMove(boolean isFirstPage);
}
