/*
 * Shows an inbox with two tabs, Notifications and Gifts, paged by a view pager linked to a tab
 * layout. The required children are looked up by id by hand. If one is missing, view creation ends
 * with an exception naming that resource.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.list.TabPagerAdapter;
import fragments.BaseFragment;
import androidx.viewbinding.ViewBindings;
import binding.SaleCollectionBinding;

public class InboxFragment extends BaseFragment {

    public SaleCollectionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558562, container, false);
        // Holds the id last looked up, so the error names the child that was not found. For
        // example, a missing pager reports the pager's id.
        int missingId = 2131362525;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, 2131362525);
        if (tabs != null) {
            missingId = 2131363232;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, 2131363232);
            if (pager != null) {
                this.binding = new SaleCollectionBinding((ConstraintLayout) view, tabs, pager);
                // The child fragment manager is used because the pages are fragments nested in
                // this one.
                TabPagerAdapter pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
                pagerAdapter.titles = new String[]{"Notifications", "Gifts"};
                this.binding.pager.setAdapter(pagerAdapter);
                SaleCollectionBinding binding = this.binding;
                // Linking happens after the adapter is set, so the tab layout builds its tabs from
                // the adapter's page titles.
                binding.tabs.setupWithViewPager(binding.pager);
                return this.binding.root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
