/*
 * Sale collection screen. onCreateView binds a view pager and a tab layout and marks the shared
 * SessionPrefs with the "sale" page type. It then gets a ReferralViewModel, whose referralError
 * mediator is built once from the referral DAO stream. That mediator is observed with a
 * FragmentResultObserver for the lifetime of the view. The binding is cleared again in
 * onDestroyView.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bit.obtano.databinding.FragmentSaleCollectionBinding;
import app.core.SessionPrefs;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import app.sync.LiveDataRouterObserver;
import app.sync.ReferralViewModel;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;
import javax.inject.Named;

public class SaleCollectionFragment extends CollectionFragmentHiltBase {
    public FragmentSaleCollectionBinding binding;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    @Inject
    SessionPrefs repository;
    public int tabIndex = 0;
    /** Labels put over the pager's tab titles; none (null) keeps the pager's own titles. */
    public String[] tabLabels;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // i always holds the id being looked up, so the exception at the end names whichever view
        // is missing.
        View inflate = layoutInflater.inflate(2131558586, viewGroup, false);
        int i = 2131362779;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, 2131362779);
        if (viewPager != null) {
            i = 2131363024;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131363024);
            if (tabLayout != null) {
                this.binding = new FragmentSaleCollectionBinding((ConstraintLayout) inflate, viewPager, tabLayout);
                this.repository.setPageType("sale");
                // ViewModelProvider(this) scopes the view model to the fragment, so it and its
                // mediator outlive any single view.
                ReferralViewModel referralViewModel = (ReferralViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
                // Built only while null, so a recreated view reuses the existing mediator and the
                // referral source is added to it once.
                if (referralViewModel.referralError == null) {
                    MediatorLiveData mediatorLiveData = new MediatorLiveData();
                    referralViewModel.referralError = mediatorLiveData;
                    // The referral DAO stream is the mediator's only source, observed through a
                    // LiveDataRouterObserver bound to this view model.
                    mediatorLiveData.addSource(referralViewModel.repository.database.referralDao().observeReferrals(), new LiveDataRouterObserver(referralViewModel, 3));
                }
                // Tied to the view lifecycle owner, so a new observer per view stops with that
                // view.
                referralViewModel.referralError.observe(getViewLifecycleOwner(), new FragmentResultObserver(7, this));
                return this.binding.root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the destroyed view can be freed; binding stays null until onCreateView runs
        // again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
