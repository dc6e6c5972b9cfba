/*
 * Holds the root, cover, loading indicator, expandable book list, series title and author views of
 * the book-by-series screen. The constructor stores them as given and fills two extra fields with
 * references already passed in. getRoot returns the stored root.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/book_by_series.xml (OspBookBySeriesFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentBookBySeriesBinding implements ViewBinding {
    public final View root;
    public final View ivCover;
    public final View pbLoading;
    public final View elvBooks;
    public final View tvSeriesTitle;
    public final View tvAuthor;
    /** The same view as {@link #elvBooks}. */
    public final View expandableList;
    /** The same view as {@link #tvSeriesTitle}. */
    public final View fontText;

    public FragmentBookBySeriesBinding(View root, View ivCover, View pbLoading, View elvBooks, View tvSeriesTitle, View tvAuthor) {
        this.root = root;
        this.ivCover = ivCover;
        this.pbLoading = pbLoading;
        this.elvBooks = elvBooks;
        this.tvSeriesTitle = tvSeriesTitle;
        this.tvAuthor = tvAuthor;
        // These are plain reference copies. expandableList and elvBooks are the same object, as
        // are fontText and tvSeriesTitle, so a null argument leaves both names null. Since every
        // field is final, the pairs can never drift apart.
        this.expandableList = elvBooks;
        this.fontText = tvSeriesTitle;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
