/*
 * Holds the root, list, slider and refresh-layout views of the cartoon home screen so the fragment
 * can reach them as fields. The constructor stores exactly what it receives, without checks, and
 * getRoot hands back the root.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_cartoon_home.xml (CartoonHomeFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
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
