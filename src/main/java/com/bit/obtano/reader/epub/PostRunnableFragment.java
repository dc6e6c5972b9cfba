package com.bit.obtano.reader.epub;


/**
 * A delayed reader action. Type 0 shows the pages again after the list box closed; type 1 closes
 * the panels and jumps to the nav point chosen in the contents list.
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
            default:
                b.pendingNavigation = false;
                b.dismissPanels();
                b.readerView.gotoPageByNavPoint(b.selectedNavPoint);
                return;
        }
    }
}
