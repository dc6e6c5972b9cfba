package com.bit.obtano.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_osp_promotion.xml (OspPromotionFragment). The views are held as View, in the order the
 * screen looks them up; the screen casts each one to its widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentOspPromotionBinding implements ViewBinding {
    public final View root;
    public final View emptyLayout;
    public final View loadingLayout;
    public final View recyclerView;
    public final View emptyText;
    /** The same view as {@link #emptyLayout}. */
    public final View emptyContainer;

    public FragmentOspPromotionBinding(View root, View emptyLayout, View loadingLayout, View recyclerView, View emptyText) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.emptyContainer = emptyLayout;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
