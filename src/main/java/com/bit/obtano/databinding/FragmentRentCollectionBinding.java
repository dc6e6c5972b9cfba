/*
 * Stores the rent collection screen's root, action, grid and title views exactly as passed,
 * without inflating or finding them and with no second names. getRoot returns the first argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_rent_collection.xml (RentCollectionFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentRentCollectionBinding implements ViewBinding {
    public final View root;
    public final View actionView;
    public final View gridView;
    public final View titleView;

    /**
     * No argument is checked, so a null passed here only surfaces later as a NullPointerException
     * in whichever caller uses that field.
     */
    public FragmentRentCollectionBinding(View root, View actionView, View gridView, View titleView) {
        this.root = root;
        this.actionView = actionView;
        this.gridView = gridView;
        this.titleView = titleView;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
