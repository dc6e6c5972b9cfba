/*
 * Stores the sale collection screen's root, pager and tab strip as passed, without inflating or
 * finding them. getRoot returns the first argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of layout/fragment_sale_collection.xml (SaleCollectionFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentSaleCollectionBinding implements ViewBinding {
    public final View root;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * Unlike the other bindings here, the pager and tab fields are typed, so callers use them
     * without a cast and the constructor rejects other view types at compile time.
     */
    public FragmentSaleCollectionBinding(View root, ViewPager viewPager, TabLayout tabLayout) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
