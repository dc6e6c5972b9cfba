/*
 * Stores the physical book author screen's views as passed, in the order root layout, expandable
 * list, progress, error view, with no inflation or lookup here. getRoot returns rootLayout, which
 * is also what the root alias holds.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_physical_book_author.xml (PhysicalBookAuthorFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentPhysicalBookAuthorBinding implements ViewBinding {
    public final View rootLayout;
    public final View expandableList;
    public final View progress;
    public final View errorView;
    /** The same view as {@link #rootLayout}. */
    public final View root;
    /** The same view as {@link #progress}. */
    public final View progressBar;

    public FragmentPhysicalBookAuthorBinding(View rootLayout, View expandableList, View progress, View errorView) {
        this.rootLayout = rootLayout;
        this.expandableList = expandableList;
        this.progress = progress;
        this.errorView = errorView;
        // Each alias copies its original's reference, so root and rootLayout, and progressBar and
        // progress, can never point at different views after construction.
        this.root = rootLayout;
        this.progressBar = progress;

    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
