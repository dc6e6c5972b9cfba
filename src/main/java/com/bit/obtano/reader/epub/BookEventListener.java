/*
 * Receives the reader view's click, key, page-move, search and video callbacks and turns each into
 * changes on the one BookViewActivity it holds, reading and writing that activity's fields
 * directly. Search results reach the activity through addSearchResult with a mode of 0 for each
 * hit, 1 for a chapter that had hits and 2 when the search ends. The per-chapter handler either
 * pauses the search or asks for more. onChapterLoaded sets chapterJustLoaded, which
 * BookViewRunnable's type 1 later reads to decide on autoplay and then clears.
 */
package com.bit.obtano.reader.epub;

import android.view.View;

import com.skytree.epub.Book;
import com.skytree.epub.ClickListener;
import com.skytree.epub.KeyListener;
import com.skytree.epub.PageInformation;
import com.skytree.epub.PageMovedListener;
import com.skytree.epub.SearchListener;
import com.skytree.epub.SearchResult;
import com.skytree.epub.VideoListener;

/**
 * One instance serves as the listener for several reader interfaces, so all of them share the same
 * activity state.
 */
public final class BookEventListener implements ClickListener, KeyListener, PageMovedListener, SearchListener, VideoListener {
    public final BookViewActivity activity;

    public BookEventListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Book getBook() {
        return activity.readerView.getBook();
    }

    @Override
    public String getKeyForEncryptedData(String url, String uuid, String fontFamily) {
        // The uuid argument is not used; only the url and font family go to the key provider.
        return activity.bookContext.keyProvider.getKey(url, fontFamily);
    }

    @Override
    public void onChapterLoaded(int chapterIndex) {
        BookViewActivity bookView = this.activity;
        // The media bar replaces the standard bar only when the chapter supports media overlay and
        // either overlay playback or text-to-speech is active. Otherwise the standard bar is shown
        // again, but only if a media bar exists.
        if (bookView.readerView.isMediaOverlayAvailable()) {
            MediaOverlayState mediaOverlayState = bookView.mediaOverlayState;
            if (mediaOverlayState.mediaOverlayActive || mediaOverlayState.ttsActive) {
                bookView.standardBar.setVisibility(4);
                bookView.standardBar.setVisibility(8);
                bookView.mediaBar.setVisibility(0);
                bookView.refreshPlayState();
                // Tells BookViewRunnable's type 1 that a chapter has just loaded, so it may start
                // playback at the first parallel in the page.
                bookView.chapterJustLoaded = true;
                return;
            }
        }
        if (bookView.mediaBar != null) {
            bookView.standardBar.setVisibility(0);
            bookView.mediaBar.setVisibility(4);
            bookView.mediaBar.setVisibility(8);
        }
    }

    @Override
    public void onClick(int x, int y) {
        BookViewActivity activity = this.activity;
        // While an overlay is shown, a tap only hides it and leaves the bars unchanged.
        if (activity.overlayShown) {
            activity.hideOverlay();
            return;
        }

        // Ignore taps that arrive within a second of the previous toggle.
        if (System.currentTimeMillis() - activity.lastClickTime >= 1000) {
            // A tap 600 ms after the last toggle is dropped, while one at 1000 ms or later flips
            // the bars. lastClickTime changes only when a toggle happens.
            activity.controlsVisible = !activity.controlsVisible;
            if (activity.controlsVisible) {
                activity.topBar.setVisibility(0);
                activity.bottomBar.setVisibility(0);
                activity.sideBar.setVisibility(0);
                // The page seek bar is shown only when the reader is not paging. It is hidden in
                // every case.
                if (!activity.readerView.isPaging()) {
                    activity.pageSeekBar.setVisibility(0);
                }
            } else {
                activity.topBar.setVisibility(4);
                activity.topBar.setVisibility(8);

                activity.bottomBar.setVisibility(4);
                activity.bottomBar.setVisibility(8);

                activity.sideBar.setVisibility(4);
                activity.sideBar.setVisibility(8);

                activity.pageSeekBar.setVisibility(4);
                activity.pageSeekBar.setVisibility(8);
            }
            activity.lastClickTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onLinkClicked(int x, int y, String href) {
    }

    @Override
    public void onLinkForLinearNoClicked(int x, int y, String href) {
    }

    @Override
    public void onImageClicked(int x, int y, String src) {
    }

    @Override
    public boolean ignoreLink(int i, int i2, String src) {
        // Returns false for every link, so no link is ignored.
        return false;
    }

    @Override
    public void onIFrameClicked(int x, int y, String src) {

    }

    @Override
    public void onVideoClicked(int x, int y, String src) {

    }

    @Override
    public void onAudioClicked(int x, int y, String src) {
    }

    @Override
    public void onKeySearched(SearchResult result) {
        // Each hit the search finds is added with mode 0 and logged with its position fields.
        activity.addSearchResult(result, 0);
        BookViewActivity.log("chapterIndex" + result.chapterIndex + " pageIndex:" + result.pageIndex + " startOffset:" + result.startOffset + " tag:" + result.nodeName + " pagePositionInChapter " + result.pagePositionInChapter + " pagePositionInBook " + result.pagePositionInBook + " text:" + result.text);
    }

    @Override
    public void onFailedToMove(boolean movingPrevious) {
    }

    @Override
    public void onPageMoved(PageInformation pageInfo) {
        int pageStamp = BookViewActivity.pageStamp;
        activity.handlePageMoved(pageInfo);
    }

    @Override
    public void onVideoEntersFullScreen(View view) {
        BookViewActivity activity = this.activity;
        // The full-screen view is kept in fullScreenVideo so that the exit callback can hide and
        // remove the same view. The exit callback therefore expects this method to have run first.
        activity.fullScreenVideo = view;
        activity.rootLayout.addView(view);
    }

    @Override
    public void onVideoExitsFromFullScreen() {
        BookViewActivity activity = this.activity;
        activity.fullScreenVideo.setVisibility(8);
        activity.rootLayout.removeView(activity.fullScreenVideo);
    }

    @Override
    public void onSearchFinished(SearchResult searchResult) {
        BookViewActivity activity = this.activity;
        activity.getClass();
        BookViewActivity.log("Searching is finished. ");
        // The final result is added with mode 2, and the progress view, if one exists, ends up
        // GONE.
        activity.addSearchResult(searchResult, 2);
        View view = activity.searchProgress;
        if (view != null) {
            view.setVisibility(4);
            activity.searchProgress.setVisibility(8);
        }
    }

    @Override
    public void onSearchFinishedForChapter(SearchResult searchResult) {
        int numberOfSearchedInChapter = searchResult.numberOfSearchedInChapter;
        BookViewActivity activity = this.activity;
        // A chapter with hits is added with mode 1 and the search pauses there. A chapter with
        // none makes the search move on at once through searchMore.
        if (numberOfSearchedInChapter != 0) {
            activity.addSearchResult(searchResult, 1);
            BookViewActivity.log("Searching for Chapter:" + searchResult.chapterIndex + " is finished. ");
            activity.readerView.pauseSearch();
            return;
        }
        activity.readerView.searchMore();
    }
}
