/*
 * Displays an author's review list in a fragment. onCreate reads the author ids from the
 * arguments, onCreateView inflates and binds the layout, and onViewCreated attaches the injected
 * adapter, asks ReviewViewModel for the first page and wires scrolling, the button and two
 * LiveData observers. The view model is created lazily on the first getViewModel() call. The
 * lifecycle order matters: onCreate must set the ids and onCreateView must set the binding before
 * onViewCreated uses them.
 */
package com.bit.obtano.social.review.ui;

import androidx.lifecycle.ViewModelLazy;


import app.review.ui.ActionClickListener;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.HiltFragment;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ReviewAdapter;
import app.review.ui.ReviewListHandler;
import app.review.ui.ReviewStateHandler;
import review.ScrollListener;
import app.review.ui.ViewModelStoreLambda;

import app.pages.ReviewViewModel;

import app.core.SessionPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FragmentReviewBinding;

import androidx.viewbinding.ViewBindings;

import javax.inject.Inject;

public final class ReviewFragment extends HiltFragment {

    /**
     * Creates ReviewViewModel on its first getValue(), so no view model exists until
     * getViewModel() is first called.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreate from the arguments; Bundle.getInt returns 0 for an absent key, so a missing
     * id becomes 0 rather than an error.
     */
    public int authorProfileId;

    public int authorId;
    /**
     * Page number sent with the initial load in onViewCreated; the constructor sets it to 1.
     */
    public int page;

    /**
     * Assigned in onCreateView; getBinding() throws if it is read before then.
     */
    public FragmentReviewBinding binding;

    /**
     * Field-injected; getPrefUtil() throws UninitializedPropertyAccessException if it is read
     * before injection.
     */
    @Inject
    public SessionPrefs prefUtil;

    @Inject
    public ReviewAdapter adapter;

    public ReviewFragment() {
        ComponentProvider componentProvider = new ComponentProvider(0, this);
        // NONE makes the lazy unsynchronized, so ownerLazy must only be resolved from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = LazyKt.lazy(lazyThreadSafetyMode, new PreferencesFileProvider(componentProvider, 0));
        // In the androidx ViewModelLazy constructor the three lambdas are the store, factory and
        // creation-extras producers, in that order; all share ownerLazy, so they resolve the same
        // owner.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), new CreationExtrasLambda(ownerLazy, 0), new ViewModelStoreLambda(this, ownerLazy, 0), new CreationExtrasLambda(ownerLazy, 1));
        this.page = 1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If there is no arguments bundle, checkNotNull throws NullPointerException; a bundle
        // without the key yields 0, so no author_id gives authorId = 0.
        BaseBundle arguments = getArguments();
        Integer profileId = arguments != null ? Integer.valueOf(arguments.getInt("author_profile_id")) : null;
        Intrinsics.checkNotNull(profileId);
        this.authorProfileId = profileId.intValue();
        BaseBundle arguments2 = getArguments();
        Integer authorIdValue = arguments2 != null ? Integer.valueOf(arguments2.getInt("author_id")) : null;
        Intrinsics.checkNotNull(authorIdValue);
        this.authorId = authorIdValue.intValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131558584, container, false);
        // missingId always holds the ID of the lookup in progress, so when a findChildViewById
        // returns null the exception below names that first missing view; all eight views must
        // exist.
        int missingId = 2131362004;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, 2131362004);
        if (materialCardView != null) {
            missingId = 2131362178;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, 2131362178);
            if (materialButton != null) {
                missingId = 2131362536;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, 2131362536);
                if (textInputLayout != null) {
                    missingId = 2131362634;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131362634);
                    if (circularProgressIndicator != null) {
                        missingId = 2131362636;
                        CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131362636);
                        if (circularProgressIndicator2 != null) {
                            missingId = 2131362826;
                            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(viewInflate, 2131362826);
                            if (appCompatRatingBar != null) {
                                missingId = 2131362849;
                                CircularProgressIndicator circularProgressIndicator3 = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131362849);
                                if (circularProgressIndicator3 != null) {
                                    missingId = 2131362907;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362907);
                                    if (recyclerView != null) {
                                        // Stored before returning so that onViewCreated and
                                        // getBinding() can use it.
                                        this.binding = new FragmentReviewBinding((NestedScrollView) viewInflate, materialCardView, materialButton, textInputLayout, circularProgressIndicator, circularProgressIndicator2, appCompatRatingBar, circularProgressIndicator3, recyclerView);
                                        NestedScrollView nestedScrollView = (NestedScrollView) getBinding().root;
                                        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                        return nestedScrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentReviewBinding binding = getBinding();
        // The adapter must already be injected; otherwise the Kotlin intrinsic throws, and the
        // throw null is never reached.
        ReviewAdapter reviewAdapter = this.adapter;
        if (reviewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((RecyclerView) binding.recycler).setAdapter(reviewAdapter);
        // Requests the first page with the viewer's own profile id from SessionPrefs plus the two
        // ids from onCreate, for example load(7, 12, 30, 1).
        getViewModel().load(getPrefUtil().getProfileId(), this.authorProfileId, this.authorId, this.page);
        // The comment card is hidden on the user's own profile
        if (getPrefUtil().getProfileId() == this.authorProfileId) {
            ((MaterialCardView) getBinding().card).setVisibility(8);
        } else {
            ((MaterialCardView) getBinding().card).setVisibility(0);
        }
        // Read after setAdapter and handed to ScrollListener together with this fragment; if the
        // RecyclerView has no layout manager, null is passed.
        LayoutManager layoutManager = ((RecyclerView) getBinding().recycler).getLayoutManager();
        ((RecyclerView) getBinding().recycler).addOnScrollListener(new ScrollListener(this, layoutManager));
        ((MaterialButton) getBinding().button).setOnClickListener(new ActionClickListener(0, this));
        ReviewStateHandler stateHandler = new ReviewStateHandler(this);
        ReviewListHandler listHandler = new ReviewListHandler(this);
        // Both observers are bound to the view lifecycle owner, so they stop receiving after the
        // view is destroyed and are added again each time it is recreated.
        getViewModel().reviewState.observe(getViewLifecycleOwner(), state -> stateHandler.invoke(state));
        getViewModel().reviewList.observe(getViewLifecycleOwner(), state -> listHandler.invoke(state));
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has assigned the
     * binding.
     */
    public final FragmentReviewBinding getBinding() {
        FragmentReviewBinding fragmentSaleBinding = this.binding;
        if (fragmentSaleBinding != null) {
            return fragmentSaleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final SessionPrefs getPrefUtil() {
        SessionPrefs sessionPrefs = this.prefUtil;
        if (sessionPrefs != null) {
            return sessionPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    /**
     * Every call goes through viewModelLazy, so the first call creates the view model and later
     * calls return the same instance.
     */
    public final ReviewViewModel getViewModel() {
        return (ReviewViewModel) this.viewModelLazy.getValue();
    }
}
