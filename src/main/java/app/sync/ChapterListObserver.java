/*
 * Feeds results into a ChapterListViewModel. Mode 0 replaces the contents of its chapters list
 * with the received list, and any other mode appends. Both paths publish the view model's own list
 * instance through chapterList.
 */
package app.sync;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ChapterListObserver implements Observer {
    public final ChapterListViewModel chapterList;

    public ChapterListObserver(ChapterListViewModel chapterList, int mode) {
        this.mode = mode;
        this.chapterList = chapterList;
    }

    public final int mode;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: // init mode
                List receivedChapterList = (List) t;
                ArrayList chapterList = this.chapterList.chapters;
                if (chapterList.size() > 0)
                    chapterList.clear();
                chapterList.addAll(receivedChapterList);
                // Observers get the shared list itself, so later appends change what they already
                // hold.
                this.chapterList.chapterList.setValue(chapterList);
                break;
            default:
                List chapters = (List) t;
                ArrayList items = this.chapterList.chapters;
                items.addAll(chapters);
                this.chapterList.chapterList.setValue(items);
        }

    }
}
