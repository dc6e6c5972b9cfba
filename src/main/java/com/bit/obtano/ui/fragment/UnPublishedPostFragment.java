/*
 * Shows a paged list of posts for the stored user id in a RecyclerView. The list is reloaded from
 * page 1 on every resume, and further pages load when the scroll listener reports the end. A
 * RangeViewModel, obtained through ViewModelLazy, does the loading; its posts LiveData is observed
 * in onViewCreated and handed to UnPublishedPostStateHandler. Click slots on the injected
 * PostAdapter2 are wired to PostActionHandler and PostNavigationListener. Navigation to login, a
 * post view or the comment gallery goes through navigateToPost. The binding is set in
 * onCreateView, before onViewCreated and the snackbar helpers read it.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.SessionPrefs;
import databinding.UnPublishedPostBinding;
import app.listener.PostListener;
import app.observer.ObserverWrapper;
import app.review.ui.FactoryProducer;
import app.review.ui.FragmentProducer;
import app.review.ui.OwnerProducer;
import app.review.ui.PaginationScrollListener;
import app.social.handlers.PostAdapter2;
import app.sync.RangeViewModel;
import app.ui.click.AppSnackbar;
import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import javax.inject.Inject;

public final class UnPublishedPostFragment extends UnPublishedPostBaseFragment implements PostListener {
    public boolean hasPendingRefresh;
    public boolean refreshRequested;
    /**
     * Built in onViewCreated with the layout manager and this fragment as the page callback, then
     * added to the RecyclerView.
     */
    public PaginationScrollListener scrollListener;
    @Inject
    public PostAdapter2 adapter;
    @Inject
    public SessionPrefs prefUtil;
    public UnPublishedPostBinding binding;
    /**
     * Resolves the store, the factory and the creation extras through one shared owner lazy, so
     * the view model is looked up or created on the first getValue.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * The page most recently requested. It is 1 after construction and after each resume, and it
     * takes the scroll listener's page in loadPage.
     */
    public int pageNumber;
    /** Whether the user is signed in, read again on every resume; likes and comments need it. */
    public boolean isLoggedIn;
    /** Whether the last page loaded lets the user react to posts. */
    public boolean canReact;
    /** Set when a post is opened from its image, so the list is known to be left for a detail. */
    public boolean pageType;
    /** Set when a post or its comments are opened, before the navigation happens. */
    public boolean actionPending;

    public UnPublishedPostFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(15, this);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so it should first be read
        // on a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer, 16));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RangeViewModel.class);
        OwnerValueProducer storeProducer = new OwnerValueProducer(ownerLazy, 0);
        OwnerValueProducer extrasProducer = new OwnerValueProducer(ownerLazy, 1);
        FactoryProducer factoryProducer = new FactoryProducer(this, ownerLazy, 15);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Paging starts at page 1, the page requested on every resume.
        this.pageNumber = 1;
    }

    /**
     * Shows a snackbar on the binding root whose action listener is ClickActionListener number 1.
     * showLoginRequired uses the same action with a different message.
     */
    public static final void showCreateProfileSnackbar(UnPublishedPostFragment fragment) {
        AppSnackbar snackbar = AppSnackbar.make(fragment.getBinding().root, "You need to create a profile first");
        snackbar.setAction(new ClickActionListener(snackbar, 1, fragment));
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) requireActivity()).secondaryListener = this;

        // The arguments are required: with no bundle, checkNotNull throws; a bundle lacking the
        // key yields 0, the Bundle.getInt default.
        BaseBundle v = getArguments();
        kotlin.jvm.internal.Intrinsics.checkNotNull(v != null ? Integer.valueOf(v.getInt("author_profile_id")) : null);
        BaseBundle v2 = getArguments();
        kotlin.jvm.internal.Intrinsics.checkNotNull(v2 != null ? Integer.valueOf(v2.getInt("author_id")) : null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // view.
        View inflatedView = inflater.inflate(2131558594, container, false);
        // id always holds the view about to be looked up, so a missing view is named by the
        // exception at the end.
        int id = 2131362634; //R.id.loadMoreProgress

        CircularProgressIndicator loadMoreProgress = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131362634);
        if (loadMoreProgress != null) {
            id = 2131362636; //R.id.loadingProgress
            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131362636);
            if (loadingProgress != null) {
                id = 2131362907; //R.id.recyclerView
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131362907);
                if (recyclerView != null) {
                    id = 2131363021; //R.id.swipeRefresh
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131363021);
                    if (swipeRefresh != null) {
                        ConstraintLayout root = (ConstraintLayout)inflatedView;
                        // Reached only when all four views are found; the root is the inflated
                        // view cast to ConstraintLayout.
                        this.binding = new UnPublishedPostBinding(root, loadMoreProgress, loadingProgress, recyclerView, swipeRefresh);
                        // The adapter is attached here, but its layout manager and click handlers
                        // are set only in onViewCreated.
                        this.getBinding().recyclerView.setAdapter(this.getAdapter());
                        ConstraintLayout cardContainer = this.getBinding().root;
                        return cardContainer;
                    }
                }
            }
        }

        // Thrown when any required child is missing. getResourceName turns id into its resource
        // entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(id));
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
        this.isLoggedIn = this.getPrefUtil().isLoggedIn();
        // Each resume reloads the list from page 1 for the stored user id, so returning to this
        // screen refreshes it; a later page would be appended to the list again.
        this.pageNumber = 1;
        // The result arrives through the posts LiveData observed in onViewCreated, not as a return
        // value.
        this.getRangeViewModel().loadPosts(this.getPrefUtil().getUserId(), this.pageNumber);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Timber.Forest.i("onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext();
        // Orientation 1 is vertical, not reversed. The same manager is given to the pagination
        // listener so it can read positions.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        this.getAdapter().viewType = "grid";
        // Numbers 0 to 3 select the action each PostActionHandler performs for the profile, more,
        // comment and item slots.
        this.getAdapter().onProfileClick = new PostActionHandler(this, 0);
        this.getAdapter().onMoreClick = new PostActionHandler(this, 1);
        this.getAdapter().onCommentClick = new PostActionHandler(this, 2);
        this.getAdapter().onItemClick = new PostActionHandler(this, 3);
        this.getAdapter();
        this.getAdapter().onNavigate = new PostNavigationListener(0, this);
        this.scrollListener = new PaginationScrollListener(manager, this, 5);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size lets the RecyclerView skip measuring itself again when only the adapter
        // contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(this.scrollListener);
        this.getBinding().swipeRefresh.setOnRefreshListener(new FragmentActionListener(10, this));
        LiveData posts = this.getRangeViewModel().posts;
        LifecycleOwner owner = getViewLifecycleOwner();
        UnPublishedPostStateHandler observer = new UnPublishedPostStateHandler(this);
        // Bound to the view lifecycle owner, so updates stop at onDestroyView and a recreated view
        // registers a fresh observer without piling up old ones.
        posts.observe(owner, new ObserverWrapper(14, observer));
    }

    @Override
    public final void reset() {
        if (this.refreshRequested) {
            this.refreshRequested = false;
        }

    }

    public final void navigateToPost(int action, int postId, int publishPost, String viewType, String commentWebView) {
        // The NavController is found from this fragment. action picks the destination, and any
        // value other than 0, 1 or 2 does nothing.
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        Bundle params = new Bundle();
        switch(action) {
            case 0:
                // Login uses a global action and takes no arguments; the other parameters are
                // ignored.
                controller.navigate(R.id.action_global_login_fragment, null, null);
                break;
            case 1:
                // For example, action 1 with postId 42 and publishPost 0 opens viewPostFragment
                // with post_id 42, publish_post 0 and the given view_type.
                params.putString("view_type", viewType);
                params.putInt("post_id", postId);
                params.putInt("publish_post", publishPost);
                controller.navigate(R.id.viewPostFragment, params, null);
                break;
            case 2:
                // The gallery receives only commentWebView; postId and the other values are not
                // passed.
                params.putString("commentWebView", commentWebView);
                controller.navigate(R.id.navigationPostGallery, params, null);
                break;
            default:
                break;
        }
    }

    public final PostAdapter2 getAdapter() {
        PostAdapter2 postAdapter = this.adapter;
        return postAdapter;
    }

    public final UnPublishedPostBinding getBinding() {
        UnPublishedPostBinding unpublishedPostBinding = this.binding;
        return unpublishedPostBinding;
    }

    public final SessionPrefs getPrefUtil() {
        SessionPrefs sessionPrefs = this.prefUtil;
        return sessionPrefs;
    }

    /**
     * Each call goes through the lazy; only the first call creates or fetches the RangeViewModel.
     */
    public final RangeViewModel getRangeViewModel() {
        return (RangeViewModel) this.viewModelLazy.getValue();
    }
    /** Asks for a sign-in: a snackbar whose action opens the login screen. */
    public static final void showLoginRequired(UnPublishedPostFragment fragment) {
        AppSnackbar snackbar = AppSnackbar.make(fragment.getBinding().root, "Please login first");
        snackbar.setAction(new ClickActionListener(snackbar, 1, fragment));
        snackbar.show();
    }

    /** Opens login, a post or its comments; see {@link #navigateToPost}. */
    public final void openPost(int action, int postId, int publishPost, String viewType, String commentWebView) {
        navigateToPost(action, postId, publishPost, viewType, commentWebView);
    }

    /** Same as {@link #openPost}. */
    public final void openDestination(int action, int postId, int publishPost, String viewType, String commentWebView) {
        navigateToPost(action, postId, publishPost, viewType, commentWebView);
    }

    /** Same as {@link #openPost}; the snackbar actions call it with action 0 (login). */
    public final void loadPosts(int action, int postId, int publishPost, String viewType, String commentWebView) {
        navigateToPost(action, postId, publishPost, viewType, commentWebView);
    }

    /** The scroll listener reached the end of the list: the given page is loaded and appended. */
    @Override
    public final void loadPage(int page) {
        // Once the scroll listener reports the end, the next page (for example 2 after page 1) is
        // recorded and requested for the same user id as onResume.
        this.pageNumber = page;
        this.getRangeViewModel().loadPosts(this.getPrefUtil().getUserId(), page);
    }
}
