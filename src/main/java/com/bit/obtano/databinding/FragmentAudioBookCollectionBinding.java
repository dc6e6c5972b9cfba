/*
 * Holds the root, grid and title views of the audio-book collection screen, so the fragment reads
 * them as fields instead of looking them up each time. The constructor only stores what it is
 * given, with no null checks, and getRoot returns the stored root.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_book_collections.xml (AudioBookCollectionFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentAudioBookCollectionBinding implements ViewBinding {
    public final View root;
    public final View gridView;
    public final View titleText;

    public FragmentAudioBookCollectionBinding(View root, View gridView, View titleText) {
        this.root = root;
        this.gridView = gridView;
        this.titleText = titleText;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
