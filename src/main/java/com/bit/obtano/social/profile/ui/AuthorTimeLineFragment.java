/*
 * Hosts an author's content in two tabs, each time swapping a child fragment into the container.
 * Tab 0 shows a PostFragment and tab 1 an UnPublishedPostFragment, and both get the
 * author_profile_id and author_id taken from the arguments in onCreate. The chosen tab index is
 * stored in ProfileStateViewModel.selectedTab, so when the view is built again onViewCreated
 * selects the same tab. The view model is built lazily through ViewModelLazy, whose store, extras
 * and factory all come from one lazily resolved owner.
 */
package com.bit.obtano.social.profile.ui;


import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;

import tabs.TabSelectedListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bit.obtano.R;
import com.bit.obtano.social.post.ui.PostFragment;
import androidx.lifecycle.ViewModelLazy;
import app.review.ui.CreationExtrasLambda;
import com.bit.obtano.ui.fragment.UnPublishedPostFragment;
import com.google.android.material.tabs.TabLayout;

import bindings.FragmentBinding;

import fragments.BaseFragment;
import androidx.fragment.app.FragmentManager;
import fragment.FragmentTransaction;

import account.ProfileStateViewModel;

import app.profile.hilt.HiltAuthorTimeLineFragment;
import app.profile.hilt.HostFragmentProvider;
import app.profile.hilt.ProfileDirections;

public final class AuthorTimeLineFragment extends HiltAuthorTimeLineFragment {
    /**
     * Read from the "author_id" argument in onCreate and handed to whichever child fragment
     * openTab creates.
     */
    public int authorId;
    /**
     * Read from the "author_profile_id" argument in onCreate and handed to the child fragments.
     */
    public int authorProfileId;

    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public  FragmentBinding binding;

    public final String tag;

    /**
     * The model is created on the first getValue call, which openTab and onViewCreated both make.
     */
    public final ViewModelLazy viewModel;

    // Only initializes the companion; the instance itself is not kept.
    static {
        new ProfileDirections(0);
    }

    public AuthorTimeLineFragment() {
        tag = "AuthorTimeLineFragment";
        HostFragmentProvider hostProvider = new HostFragmentProvider(0, this);
        // The owner is resolved once, without synchronization, and both CreationExtrasLambda
        // providers and the factory lambda read this same Lazy, so store, extras and factory all
        // come from one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(hostProvider, 20));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileStateViewModel.class);
        CreationExtrasLambda storeProvider = new CreationExtrasLambda(ownerLazy, 6);
        CreationExtrasLambda extrasProvider = new CreationExtrasLambda(ownerLazy, 7);
        ViewModelStoreLambda factoryProvider = new ViewModelStoreLambda(this, ownerLazy, 18);
        viewModel = new ViewModelLazy(modelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * Stores the index in the view model first, so the choice outlives this view, and then
     * replaces the child in R.id.container. Any index other than 0 or 1 is only stored and changes
     * no child. For example, i = 1 stores 1 and shows an UnPublishedPostFragment with
     * authorProfileId and authorId in its arguments.
     */
    public static final void openTab(AuthorTimeLineFragment fragment, int i) {
        try {
            ((ProfileStateViewModel) fragment.viewModel.getValue()).selectedTab.setValue(i);
            if (i != 0) {
                if (i == 1) {
                    new UnPublishedPostFragment();
                    int i1 = fragment.authorProfileId;
                    int i2 = fragment.authorId;
                    // The child is created by reflection through its no-argument constructor and
                    // only then given its arguments bundle; the checked exceptions of newInstance
                    // are why the body sits in try/catch.
                    Object o = UnPublishedPostFragment.class.newInstance();
                    BaseFragment e_ = (UnPublishedPostFragment) o;
                    Bundle bundle = new Bundle();
                    bundle.putInt("author_profile_id", i1);
                    bundle.putInt("author_id", i2);
                    e_.setArguments(bundle);
                    Intrinsics.checkNotNullExpressionValue(o, "apply(...)");
                    UnPublishedPostFragment fragment1 = (UnPublishedPostFragment) o;

                    // The child fragment manager ties the shown child to this fragment's
                    // lifecycle.
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction a_ = new FragmentTransaction(fragmentManager);
                    a_.replace(R.id.container, fragment1, null);
                    a_.transition = 4097;
                    a_.commit();
                }
            } else {
                new PostFragment();
                // Here newInstance takes both ids itself instead of a bundle built in this method.
                PostFragment fragment1 = PostFragment.newInstance(fragment.authorProfileId, fragment.authorId);

                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                FragmentTransaction a_ = new FragmentTransaction(fragmentManager);
                a_.replace(R.id.container, fragment1, null);
                a_.transition = 4097;
                a_.commit();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments bundle the value stays null and checkNotNull throws
        // NullPointerException. A bundle without the key gives getInt's default of 0, which passes
        // the check.
        BaseBundle g = this.arguments;
        Integer integer = null;
        Integer integer1;
        if (g != null) {
            integer1 = Integer.valueOf(g.getInt("author_profile_id"));
        } else {
            integer1 = null;
        }
        Intrinsics.checkNotNull(integer1);
        authorProfileId = integer1;
        BaseBundle g2 = this.arguments;
        if (g2 != null) {
            integer = Integer.valueOf(g2.getInt("author_id"));
        }
        Intrinsics.checkNotNull(integer);
        authorId = integer;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout must contain R.id.container and R.id.tabLayout; i tracks which lookup failed.
        View view = layoutInflater.inflate(R.layout.fragment_profile_comments, viewGroup, false);
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (frameLayout != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                RelativeLayout root = (RelativeLayout) view;
                // The container is looked up only to confirm it exists; the binding keeps the root
                // and the tab layout.
                binding = new FragmentBinding(root, tabLayout);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {}

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentBinding l_ = binding;
        if (l_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is registered before the stored tab is selected below.
        TabSelectedListener o_ = new TabSelectedListener(2, this);


         TabLayout b = l_.tabLayout;
        b.addOnTabSelectedListener(o_);

        // With no stored value, tab 0 is used; if getTabAt finds no tab at the index it returns
        // null and no tab is selected.
        Number integer = (Integer) ((ProfileStateViewModel) viewModel.getValue()).selectedTab.getValue();
        TabLayout.Tab k_ = b.getTabAt((integer == null ? Integer.valueOf(0) : integer).intValue());
        if (k_ != null) {
            k_.select();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes as it is; the
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
