/*
 * Stores the physical book screen's root, grid and progress views as passed, without inflating or
 * finding them. getRoot returns the first argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_physical_book.xml (PhysicalBookFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentPhysicalBookBinding implements ViewBinding {
    public final View root;
    public final View gridView;
    public final View progress;
    /** The same view as {@link #progress}. */
    public final View progressBar;

    public FragmentPhysicalBookBinding(View root, View gridView, View progress) {
        this.root = root;
        this.gridView = gridView;
        this.progress = progress;
        // progressBar copies the progress reference, so showing or hiding either name acts on one
        // view.
        this.progressBar = progress;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
