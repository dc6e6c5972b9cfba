/*
 * Stores the series timeline screen's views as the constructor receives them, with nothing
 * inflated or searched for here. Callers reach the list under two names and the root under two
 * names, and getRoot returns the first argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_only_series_timeline.xml (OspTimeLineFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentOnlySeriesTimelineBinding implements ViewBinding {
    public final View rootLayout;
    public final View loadingIndicator;
    public final View progressBarHolder;
    public final View contentView;
    public final View recyclerView;
    /** The same view as {@link #rootLayout}. */
    public final View root;

    /** The fourth argument is the root layout again (the screen passes it twice); the list is the content. */
    public FragmentOnlySeriesTimelineBinding(View rootLayout, View loadingIndicator, View progressBarHolder, View rootAgain, View recyclerView) {
        this.rootLayout = rootLayout;
        this.loadingIndicator = loadingIndicator;
        this.progressBarHolder = progressBarHolder;
        // contentView comes from recyclerView, not from the fourth argument, so the repeated root
        // is never taken for the content.
        this.contentView = recyclerView;
        this.recyclerView = recyclerView;
        // rootAgain is never read, so passing a different view there changes nothing.
        this.root = rootLayout;

    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
