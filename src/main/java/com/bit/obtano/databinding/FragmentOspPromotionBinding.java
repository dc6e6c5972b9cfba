/*
 * Stores the promotion screen's views exactly as passed, in the order root, empty layout, loading
 * layout, list, empty text, without inflating or finding any of them. getRoot returns the first
 * argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_osp_promotion.xml (OspPromotionFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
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
        // emptyContainer is taken from emptyLayout, not from emptyText, so both names act on one
        // view and the text stays a separate field.
        this.emptyContainer = emptyLayout;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
