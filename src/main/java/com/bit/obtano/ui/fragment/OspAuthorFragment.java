/*
 * Shows authors grouped under titles in an expandable list, fed by a lazily created
 * ReaderViewModel, and opens a profile list when an author row is tapped. onCreateView builds the
 * binding, and onViewCreated attaches the child click listener and observes the view model's
 * result with a handler bound to this fragment. The click listener reads groupTitles and
 * childrenByGroup by position, so both must stay aligned with what the list shows.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.HiltInjectableFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import app.core.SessionPrefs;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.ReaderViewModel;
import app.ui.list.AuthorListAdapter;
import com.bit.obtano.databinding.FragmentOspAuthorBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import observer.LambdaObserver;

public final class OspAuthorFragment extends HiltInjectableFragment {

    @Inject
    public SessionPrefs repository;

    public static final int DEFAULT_INDEX;
    public final ViewModelLazy viewModelLazy;
    /**
     * Maps each group title to its list of PublisherInfo rows; a title missing here makes a tap in
     * that group do nothing.
     */
    public final HashMap childrenByGroup;
    /**
     * Group titles in display order; a group position indexes directly into this list.
     */
    public final ArrayList groupTitles;
    public AuthorListAdapter adapter;
    public FragmentOspAuthorBinding binding;

    static {
        DEFAULT_INDEX = 0;
        new EmptyConstructorMarker(0);
    }

    public OspAuthorFragment() {
        // The shared owner lazy uses LazyThreadSafetyMode.NONE, so the producers must only be
        // invoked from one thread, as the main-thread lifecycle calls are.
        ComponentProvider ownerProducer = new ComponentProvider(1, this);
        // One shared owner lazy backs all three producers of the view model
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(ownerProducer, 2));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReaderViewModel.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(ownerLazy, 2);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(ownerLazy, 3);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, ownerLazy, 1);
        // No view model is created here; ViewModelLazy resolves it on the first getValue, which
        // happens in onViewCreated once the fragment is attached.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.childrenByGroup = new HashMap<>();
        this.groupTitles = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.activity_osp_author, viewGroup, false);
        // missingId is updated before each lookup, so the error names the first absent view. The
        // progress_bar view is only checked for presence and is not kept.
        int missingId = R.id.list;
        ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(inflate, R.id.list);
        if (expandableListView != null) {
            missingId = R.id.loading_frame;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loading_frame);
            if (circularProgressIndicator != null) {
                missingId = R.id.progress_bar;
                if (((CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress_bar)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    // The root layout is passed both as the binding's root and as its last view.
                    this.binding = new FragmentOspAuthorBinding(relativeLayout, expandableListView, circularProgressIndicator, relativeLayout);
                    RelativeLayout root = (RelativeLayout) getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The observer is tied to the view lifecycle owner, so results stop arriving once the view is
     * destroyed and resume for a new view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ExpandableListView) getBinding().list).setOnChildClickListener(new AuthorChildClickListener(this, view));
        ((ReaderViewModel) this.viewModelLazy.getValue()).observableResult.observe(getViewLifecycleOwner(), new LambdaObserver(3, new OspAuthorResultHandler(this)));
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has set the
     * binding.
     */
    public final FragmentOspAuthorBinding getBinding() {
        FragmentOspAuthorBinding authorBinding = this.binding;
        if (authorBinding != null) {
            return authorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
