// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): text search results.
package com.skytree.epub;

public interface SearchListener {
    void onKeySearched(SearchResult searchResult);
    void onSearchFinishedForChapter(SearchResult searchResult);
    void onSearchFinished(SearchResult searchResult);
}
