/*
 * Shows a paged list of posts in a RecyclerView, with pull-to-refresh and loading more on scroll.
 * onCreate registers the fragment on the host MainActivity, and onCreateView builds the binding by
 * hand and attaches the injected adapter. onViewCreated then wires the adapter's click callbacks,
 * the layout manager, the scroll and refresh listeners, and a SocialStateObserver on the view
 * model's posts. onResume and refresh both fetch page 1 for the session's profile id, and refresh
 * also clears the scroll listener's counters. Because getBinding throws until onCreateView has
 * run, onViewCreated and every caller of getBinding depend on that order.
 */
package com.bit.obtano.social.post.ui;

import androidx.lifecycle.ViewModelProvider;

import listeners.RefreshListener;

import com.google.android.material.snackbar.Snackbar;

import handlers.EndlessScrollListener;

import app.ui.click.DispatchingClickListener;

import app.core.AppUtils;
import app.core.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.fragment.PostShareHandler;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.databinding.FragmentSocialBinding;

import javax.inject.Inject;


import app.social.handlers.PostAdapter2;
import app.social.handlers.SocialFragmentBase;
import app.social.handlers.SocialPostClickHandler;
import app.social.handlers.SocialStateObserver;

import social.SocialViewModel;

public final class SocialFragment extends SocialFragmentBase {

    /**
     * Supplied by injection; getAdapter throws UninitializedPropertyAccessException while it is
     * still null.
     */
    @Inject
    public PostAdapter2 adapter;

    /**
     * Source of the profile id passed to every fetch; read through getPrefUtil.
     */
    @Inject
    public SessionPrefs sessionPrefs;
    public boolean isLoading;
    /**
     * True when the last page allowed reactions (the create-reactions flag); like, dislike and
     * comment ask for a profile otherwise.
     */
    public boolean isPaused;
    public LinearLayoutManager layoutManager;
    /**
     * Page number sent with the next fetch; onResume and refresh set it back to 1 before fetching.
     */
    public  int page = 1;
    /**
     * Created in onViewCreated with the same layout manager as the list, so it reads the list's
     * own positions; refresh clears its counters.
     */
    public EndlessScrollListener scrollListener;

    /**
     * Null until the first getViewModel call, which creates and caches it.
     */
    private SocialViewModel viewModelInstance;

    /**
     * Set only in onCreateView, and only when every required child view exists.
     */
    public FragmentSocialBinding binding;

    /**
     * Anchored on the binding root, so it can run only while the view exists. The "Create" action
     * goes to a DispatchingClickListener that holds the snackbar and the fragment.
     */
    public static final void showCreateProfileMessage(SocialFragment fragment) {
        Snackbar l_ = Snackbar.make(fragment.getBinding().root, "You need to create a profile first", Snackbar.LENGTH_LONG);
        l_.setAction("Create", new DispatchingClickListener(l_,21, fragment));
        l_.show();
    }



    @Override
    public final void onCreate(Bundle bundle) {
        // After the base setup, the fragment stores itself on the host activity; a host other than
        // MainActivity fails the cast with ClassCastException.
        super.onCreate(bundle);
        ((MainActivity) requireActivity()).socialFragment = this;
    }




    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the fragment system adds the returned root.
        View view = layoutInflater.inflate(R.layout.fragment_social, viewGroup, false);
        // i always holds the id currently being looked up, so the exception names the first
        // missing view; with recyclerView absent, for example, i is R.id.recyclerView when the
        // loop falls through.
        int i = R.id.load_more_progress;
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.load_more_progress);
        if (indicator != null) {
            i = R.id.progress_bar;
            CircularProgressIndicator indicator1 = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (indicator1 != null) {
                i = R.id.recyclerView;
                RecyclerView view1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (view1 != null) {
                    i = R.id.swipeRefresh;
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                    if (layout != null) {
                        binding = new FragmentSocialBinding((ConstraintLayout) view, indicator, indicator1, view1, layout);
                        FragmentSocialBinding t_ = getBinding();
                        PostAdapter2 s_ = getAdapter();
                        // The adapter is attached here, and onViewCreated later gives the list its
                        // layout manager.
                        t_.recyclerView.setAdapter(s_);

                        ConstraintLayout a = getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(a, "getRoot(...)");
                        return a;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and fetches the list again from page 1 (a
        // later page would be appended to the list again).
        page = 1;
        getViewModel().fetchPosts(getPrefUtil().getProfileId(), page);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

         layoutManager = new LinearLayoutManager(getContext());
         getAdapter().layoutMode = "grid";
         // Item, like, dislike and comment clicks all go to SocialPostClickHandler with this
         // fragment and differ only in the integer passed; the options click goes to
         // PostShareHandler.
         getAdapter().onItemClick = new SocialPostClickHandler(this, 0);
         getAdapter().onOptionsClick = new PostShareHandler(3, this);
         getAdapter().onLikeClick = new SocialPostClickHandler(this, 1);
         getAdapter().onDislikeClick = new SocialPostClickHandler(this, 2);
         getAdapter().onCommentClick = new SocialPostClickHandler(this, 3);

        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        scrollListener = new EndlessScrollListener(this, layoutManager, 7);


        FragmentSocialBinding t_ = getBinding();
        LinearLayoutManager manager = layoutManager;

        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        RecyclerView d = t_.recyclerView;
        d.setLayoutManager(manager);
        d.setNestedScrollingEnabled(false);
        // A fixed size tells the RecyclerView that adapter changes do not alter its own size.
        d.setHasFixedSize(true);

        EndlessScrollListener i_ = scrollListener;
        if (i_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
        // The scroll listener is added after the layout manager is set, so it always has a manager
        // to read.
        d.addOnScrollListener(i_);

        FragmentSocialBinding t_1 = getBinding();
        RefreshListener u_ = new RefreshListener(26, this);
        // Pull-to-refresh goes to a RefreshListener that holds this fragment.
        t_1.swipeRefresh.setOnRefreshListener(u_);

        LiveData c = getViewModel().posts;
        androidx.lifecycle.LifecycleOwner b0_ = getViewLifecycleOwner();
        SocialStateObserver l_ = new SocialStateObserver(this);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed and
        // drops this observer along with it.
        c.observe(b0_, state -> l_.invoke(state));

    }


    /**
     * Without a network connection it only stops the refresh spinner and leaves page and list as
     * they are. Otherwise it resets page to 1 and clears the scroll listener's page, previous item
     * count and loading flag. Counts left over from earlier pages therefore do not carry into the
     * reloaded list, and then it fetches.
     */
    public final void refresh() {
        if (!AppUtils.isNetworkAvailable()) {
            getBinding().swipeRefresh.setRefreshing(false);
            return;
        }
        page = 1;
        EndlessScrollListener i_ = scrollListener;
        if (i_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
        i_.currentPage = 0;
        i_.previousTotalItemCount = 0;
        i_.loading = true;

        getViewModel().fetchPosts(getPrefUtil().getProfileId(), page);
    }

    public final PostAdapter2 getAdapter() {
        PostAdapter2 s_ = adapter;
        if (s_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return s_;
    }

    public final FragmentSocialBinding getBinding() {
        FragmentSocialBinding z0 = binding;
        if (z0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return z0;
    }

    /**
     * The error names "prefUtil" even though the field is sessionPrefs.
     */
    public final SessionPrefs getPrefUtil() {
        SessionPrefs l_ = sessionPrefs;
        if (l_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        return l_;
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment's ViewModelStore, so the same
     * instance comes back while that store lives.
     */
    public final SocialViewModel getViewModel() {
        if (viewModelInstance == null) {
            viewModelInstance = new ViewModelProvider(this).get(SocialViewModel.class);
        }
        return viewModelInstance;
    }
}
