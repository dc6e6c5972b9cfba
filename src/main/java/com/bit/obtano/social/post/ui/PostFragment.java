/*
 * Shows one author's posts as a paged, scrolling list and lets the viewer react to them or open
 * them. newInstance stores the two ids in the argument bundle, and onCreate reads them back.
 * onViewCreated then wires the adapter's click handlers, the scroll and refresh listeners and the
 * view model observer, and asks for the first page. Each request passes the current page to the
 * view model. The observed state blocks further page requests while it is loading and is then
 * handed to PostStateObserver. openDestination handles navigation to the profile, detail and
 * comment screens.
 */
package com.bit.obtano.social.post.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import app.core.SessionPrefs;
import app.databinding.FragmentPostBinding;
import app.review.ui.ActionClickListener;
import app.social.handlers.PostFragmentBase;
import app.social.handlers.PostFragmentClickHandler;
import app.social.handlers.PostStateObserver;
import app.social.handlers.SocialDetailActionArgs;
import app.ui.click.DispatchingClickListener;
import app.social.handlers.PostAdapter2;

import com.bit.obtano.R;
import com.google.android.material.snackbar.Snackbar;

import social.SocialFeedViewModel;

/**
 * The post tab of an author's profile: the author's posts page by page, with like, dislike and
 * comment, and (for the signed-in author) a link to write a new post. Made by
 * {@link #newInstance(int, int)} with the author's profile id and author id.
 */
public final class PostFragment extends PostFragmentBase {
    /** Set by the base's injection. */
    public PostAdapter2 adapter;
    /**
     * Must be set before getPrefUtil is called, which throws while it is null.
     */
    public SessionPrefs prefUtil;
    /**
     * Non-null only from onCreateView until onDestroyView; getBinding throws outside that span.
     */
    public FragmentPostBinding binding;
    /**
     * Created lazily by getViewModel and reused after that.
     */
    private SocialFeedViewModel viewModelInstance;

    /**
     * Both ids stay 0 when the fragment has no arguments.
     */
    public int authorProfileId;
    public int authorId;
    /** Page last asked for; 1 replaces the list, later pages are appended. */
    public int page = 1;
    /**
     * True while the observed state is Resource.Loading; the scroll listener requests no new page
     * while it is set.
     */
    private boolean loadingPage;
    /**
     * True when the last page allowed reactions (the create-reactions flag); like, dislike and
     * comment ask for a profile otherwise.
     */
    public boolean hasLoaded;
    /** Starts the post writing screen; a post written there reloads the list from page 1. */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * The ids go into the argument bundle rather than into fields because the system recreates the
     * fragment through the no-argument constructor and onCreate then reads the bundle again.
     */
    public static PostFragment newInstance(int authorProfileId, int authorId) {
        PostFragment fragment = new PostFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("author_profile_id", authorProfileId);
        arguments.putInt("author_id", authorId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Reacting needs a profile; the snackbar's action leads to creating one. */
    public static void showProfilePrompt(PostFragment fragment) {
        Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "You need to create a profile first", Snackbar.LENGTH_LONG);
        snackbar.setAction("Create", new DispatchingClickListener(snackbar, 18, fragment));
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.authorProfileId = arguments.getInt("author_profile_id");
            this.authorId = arguments.getInt("author_id");
        }
        // Activity-result launchers must be registered before the fragment is started, so this
        // cannot move into a click handler. Only RESULT_OK reloads, so a cancelled writing screen
        // leaves the list and page as they are.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPostBinding.inflate(inflater, container, false);
        return this.binding.rootLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PostAdapter2 postAdapter = getAdapter();
        postAdapter.onLikeClick = new PostFragmentClickHandler(this, 0);
        postAdapter.onDislikeClick = new PostFragmentClickHandler(this, 1);
        postAdapter.onCommentClick = new PostFragmentClickHandler(this, 2);
        // A tap on a post opens it (the handler's kind 3).
        postAdapter.onItemClick = new PostFragmentClickHandler(this, 3);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        RecyclerView recycler = getBinding().recyclerView;
        recycler.setLayoutManager(manager);
        recycler.setAdapter(postAdapter);
        // The next page is asked for when the last row comes into view.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls. Example: with 10 rows loaded, the last
                // visible position reaching 9 (10 − 1) while nothing is loading moves page from 1
                // to 2 and requests it.
                if (dy > 0 && !loadingPage && manager.findLastVisibleItemPosition() >= postAdapter.getItemCount() - 1) {
                    page++;
                    load();
                }
            }
        });
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once, and reload requests page 1 again.
            getBinding().swipeRefresh.setRefreshing(false);
            reload();
        });
        // Only the author's own post tab offers writing a post.
        boolean ownPosts = getPrefUtil().getProfileId() == this.authorProfileId;
        // Compares the viewer's stored profile id with the shown author's. For example, viewer 7
        // sees the layout on author 7's tab, and it is gone on author 8's.
        getBinding().createPostLayout.setVisibility(ownPosts ? View.VISIBLE : View.GONE);
        getBinding().createPostLayout.setOnClickListener(new ActionClickListener(9, this));
        getViewModel().posts.observe(getViewLifecycleOwner(), state -> {
            // loadingPage is updated before PostStateObserver runs, so the flag is already correct
            // when the observer reacts to the state.
            loadingPage = state instanceof com.bit.obtano.model.response.Resource.Loading;
            new PostStateObserver(this).invoke(state);
        });
        // page is not reset here, so a view recreated from the back stack asks for the page last
        // reached rather than page 1.
        load();
    }

    /**
     * Used by the refresh gesture and by a successful return from the writing screen.
     */
    public final void reload() {
        this.page = 1;
        load();
    }

    private void load() {
        // The first argument is the viewer's own profile id; the others identify the author whose
        // posts are listed.
        getViewModel().fetchPosts(getPrefUtil().getProfileId(), this.authorProfileId, this.authorId, this.page);
    }

    /**
     * Opens another screen of the post tab: 0 the profile screen (to create a profile), 1 a
     * post's detail, 2 a post's comments page.
     */
    public final void openDestination(int kind, int postId, int publish, String viewType, String commentWebView) {
        // Any kind other than 0 and 1 goes to the comments page.
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(this).navigate(R.id.action_socialFragment_dest_to_profileFragment);
                return;
            case 1: {
                // An empty viewType becomes "grid"; for example, ("", 42, 1) opens post 42 in the
                // grid layout with publish 1.
                SocialDetailActionArgs args = new SocialDetailActionArgs(viewType.isEmpty() ? "grid" : viewType, postId, publish);
                NavHostFragment.findNavController(this).navigate(args.getActionId(), args.getArguments());
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                // Only commentWebView is passed on; postId, publish and viewType are not used in
                // this branch.
                bundle.putString("commentWebView", commentWebView);
                NavHostFragment.findNavController(this).navigate(2131361994, bundle);
            }
        }
    }

    /**
     * Throws IllegalStateException until injection has set the adapter, so onViewCreated relies on
     * injection having run first.
     */
    public final PostAdapter2 getAdapter() {
        PostAdapter2 current = this.adapter;
        if (current == null) {
            throw new IllegalStateException("adapter is not injected yet");
        }
        return current;
    }

    public final FragmentPostBinding getBinding() {
        FragmentPostBinding current = this.binding;
        if (current == null) {
            throw new IllegalStateException("binding is used outside the view's lifetime");
        }
        return current;
    }

    public final SessionPrefs getPrefUtil() {
        SessionPrefs prefs = this.prefUtil;
        if (prefs == null) {
            throw new IllegalStateException("prefUtil is not injected yet");
        }
        return prefs;
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it keeps its state across
     * configuration changes and every call here shares it.
     */
    public final SocialFeedViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(SocialFeedViewModel.class);
        }
        return this.viewModelInstance;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack. Dropping the binding
        // releases the old view tree and makes later getBinding calls fail at once.
        this.binding = null;
    }
}
