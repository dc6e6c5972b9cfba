/*
 * Stores the rent screen's seven views as passed, named only by their position in the constructor,
 * with nothing inflated or looked up here. getRoot returns the first argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_rent.xml (RentFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentRentBinding implements ViewBinding {
    public final View root;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    /** The same view as {@link #third}. */
    public final View actionText;
    /** The same view as {@link #sixth}. */
    public final View bannerSlider;
    /** The same view as {@link #seventh}. */
    public final View swipeRefresh;

    /**
     * Positional names make the argument order the only contract: passing the slider fourth
     * instead of sixth would bind it as fourth, while bannerSlider would hold some other view.
     */
    public FragmentRentBinding(View root, View second, View third, View fourth, View fifth, View sixth, View seventh) {
        this.root = root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        // The aliases are filled from third, sixth and seventh after those fields are set, and
        // stay the same objects.
        this.actionText = third;
        this.bannerSlider = sixth;
        this.swipeRefresh = seventh;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
