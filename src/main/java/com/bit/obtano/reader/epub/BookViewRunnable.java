/*
 * Runs one of several fixed actions on the activity, chosen by the type passed in, so a single
 * Runnable class can be posted for each. Types 0 and 2 repaint the reader, 1 may autoplay after a
 * chapter load, 3 lifts the note box above the keyboard, 4 scrolls the search list to its end, and
 * any other value restores a highlighted view.
 */
package com.bit.obtano.reader.epub;

import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

public final class BookViewRunnable implements Runnable {
    public final int type;
    public final BookViewActivity activity;

    public BookViewRunnable(BookViewActivity bookViewActivity, int i) {
        this.type = i;
        this.activity = bookViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.activity.readerView.repaint();
                return;
            case 1:
                BookViewActivity bookViewActivity = this.activity;
                // Playback starts only if media overlay is on, a chapter has just loaded and
                // autoplay is on. The flag is cleared in every case, so one chapter load triggers
                // this at most once.
                if (bookViewActivity.mediaOverlayOn && bookViewActivity.chapterJustLoaded && bookViewActivity.autoPlayOn) {
                    bookViewActivity.readerView.playFirstParallelInPage();
                    bookViewActivity.refreshPlayState();
                }
                bookViewActivity.chapterJustLoaded = false;
                return;
            case 2:
                this.activity.readerView.repaint();
                return;
            case 3:
                BookViewActivity bookViewActivity2 = this.activity;
                bookViewActivity2.prepareNoteBox();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bookViewActivity2.noteBox.getLayoutParams();
                // For example, with a screen 2000 px high, 300 dp as 900 px and 80 dp as 240 px,
                // the top is 1200 − 900 − 240 = 60. The previous margins are stored and
                // noteBoxMoved is set before the move.
                int maxHeight = (int) (bookViewActivity2.getScreenHeight() * 0.6f);
                int boxHeight = bookViewActivity2.dpToPx(300.0f);
                bookViewActivity2.noteBoxTop = layoutParams.topMargin;
                bookViewActivity2.noteBoxLeft = layoutParams.leftMargin;
                bookViewActivity2.noteBoxMoved = true;
                int boxTop = maxHeight - boxHeight - bookViewActivity2.dpToPx(80.0f);
                BookViewActivity.setFrame(bookViewActivity2.noteBox, layoutParams.leftMargin, boxTop, bookViewActivity2.noteBoxWidth, boxHeight);
                ((InputMethodManager) bookViewActivity2.getSystemService("input_method")).showSoftInput(bookViewActivity2.noteEditor, 0);
                bookViewActivity2.noteEditor.requestFocus();
                return;
            case 4:
                // 130 is View.FOCUS_DOWN, so the search scroll view jumps to its bottom.
                this.activity.searchScrollView.fullScroll(130);
                return;
            default:
                BookViewActivity bookViewActivity3 = this.activity;
                // Expects highlightedView to be set. Its saved background is put back, and the
                // reference is cleared.
                bookViewActivity3.highlightedView.setBackgroundDrawable(bookViewActivity3.savedBackground);
                bookViewActivity3.highlightedView = null;
                return;
        }
    }
}
