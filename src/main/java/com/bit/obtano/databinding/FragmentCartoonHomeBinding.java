package com.bit.obtano.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_cartoon_home.xml (CartoonHomeFragment). The views are held as View, in the order the
 * screen looks them up; the screen casts each one to its widget type.
 */
public final class FragmentCartoonHomeBinding implements ViewBinding {
    public final View root;
    public final View recyclerView;
    public final View slider;
    public final View refreshLayout;

    public FragmentCartoonHomeBinding(View root, View recyclerView, View slider, View refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.refreshLayout = refreshLayout;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
