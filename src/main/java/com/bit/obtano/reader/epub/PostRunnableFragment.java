/*
 * Runs one action on the reader activity when posted, chosen by type. Type 0 calls showBaseViews,
 * and any other type returns without doing anything.
 */
package com.bit.obtano.reader.epub;


/**
 * A delayed reader action: type 0 shows the pages again after the list box closed. (The jump to a
 * nav point chosen in the contents list is ActionRunnable type 1.)
 */
public final class PostRunnableFragment implements Runnable {
    public final BookViewActivity activity;
    public final int type;

    public PostRunnableFragment(BookViewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        BookViewActivity b = this.activity;
        switch (this.type) {
            case 0:
                b.showBaseViews();
                return;
        }
    }
}
