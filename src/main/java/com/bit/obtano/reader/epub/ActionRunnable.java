package com.bit.obtano.reader.epub;

import com.skytree.epub.Highlight;

/**
 * Runs one fixed action chosen by type. The target must be the class that case casts to, or run
 * throws ClassCastException. Any type outside 0–19 goes to the default branch, which expects an
 * ErrorHandler.
 * Types 2 to 19 and the default branch are library runnables the shrunk build merged here; they
 * were moved to ActionRunnableLibraryCases, out of the build, so any type but 0 and 1 does nothing.
 */
public final class ActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SwipeRowActions delegateHolder = (SwipeRowActions) this.target;
                BookViewActivity bookViewActivity = (BookViewActivity) delegateHolder.target;
                // The pending flag is cleared and panels are dismissed before the page jump. Case
                // 1 keeps the same order for a nav point.
                bookViewActivity.pendingNavigation = false;
                bookViewActivity.dismissPanels();
                ((BookViewActivity) delegateHolder.target).readerView.gotoPageByHighlight((Highlight) delegateHolder.extra);
                return;
            case 1:
                BookViewClickListener bookViewClickListener = (BookViewClickListener) this.target;
                bookViewClickListener.activity.pendingNavigation = false;
                bookViewClickListener.activity.dismissPanels();
                BookViewActivity bookViewActivity2 = bookViewClickListener.activity;
                // Jumps to the nav point selected when this runs, not when it was posted.
                bookViewActivity2.readerView.gotoPageByNavPoint(bookViewActivity2.selectedNavPoint);
                return;
        }
    }
}
