/*
 * Reacts to a java.util.Observable notification by opening BookViewActivity for one book on behalf
 * of one of four collection fragments. The constructor fixes the host fragment, the BookDetail to
 * open and a kind code. update casts the host according to that code and calls C() on that
 * fragment's F_2 field if it is set. It then starts the reader with the book under the "issue"
 * extra, and the notification argument is never read.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import android.content.Intent;
import android.support.v4.media.session.F_2;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.reader.epub.BookViewActivity;

import java.util.Observable;
import java.util.Observer;

import fragments.BaseFragment;

public final class BookOpenObserver implements Observer {
    public final BookDetail issue;
    public final BaseFragment host;
    /**
     * Selects the host type in update: 0 is BookBySeriesCollectionFragment, 1 is GridListFragment,
     * 2 is HomeCollectionFragment and any other value is RentCollectionFragment. It must match the
     * real class of host, or the cast throws ClassCastException.
     */
    public final int kind;
    
    public BookOpenObserver(BaseFragment host, BookDetail issue, int kind) {
        this.kind = kind;
        this.host = host;
        this.issue = issue;
    }
    
    /**
     * Runs on whatever thread calls notifyObservers. Neither observable nor arg is read, so every
     * notification takes the same branch and starts the activity again.
     */
    @Override
    public final void update(Observable observable, Object arg) {
        // Hides the host's progress dialog and opens the reader
        switch (this.kind) {
            case 0: {
                BookBySeriesCollectionFragment fragment = (BookBySeriesCollectionFragment) this.host;
                F_2 progressDialog = fragment.loadingDialog;
                if (progressDialog != null) {
                    progressDialog.C();
                }
                Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
                intent.putExtra("issue", this.issue);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                GridListFragment fragment = (GridListFragment) this.host;
                F_2 progressDialog = fragment.mediaSession;
                if (progressDialog != null) {
                    progressDialog.C();
                }
                Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
                intent.putExtra("issue", this.issue);
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeCollectionFragment fragment = (HomeCollectionFragment) this.host;
                F_2 progressDialog = fragment.downloadManager;
                if (progressDialog != null) {
                    progressDialog.C();
                }
                // Unlike the other three branches, this one builds the Intent from getActivity()
                // rather than getContext().
                Intent intent = new Intent(fragment.getActivity(), BookViewActivity.class);
                intent.putExtra("issue", this.issue);
                fragment.startActivity(intent);
                return;
            }
            // Catches every kind except 0, 1 and 2, negative values included.
            default: {
                RentCollectionFragment fragment = (RentCollectionFragment) this.host;
                F_2 progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.C();
                }
                Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
                intent.putExtra("issue", this.issue);
                fragment.startActivity(intent);
                return;
            }
        }

    }

}
