/*
 * Function applied to each Resource update for a ProgressRecyclerFragment. Loading shows the
 * progress indicator. Success hides the indicator and shows the list in a grouped adapter inside a
 * three-column sticky-header grid. Error hides the indicator and shows the message in a snackbar.
 * Any other Resource subtype leaves the screen unchanged, and every call returns Unit.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.CategoryItemClickHandler;
import com.bit.obtano.ui.fragment.ProgressRecyclerFragment;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionPrefs;
import app.ui.click.AppSnackbar;
import app.ui.list.GroupedListAdapter2;

import com.bit.obtano.model.response.Resource;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.FragmentStickyGridBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickyGridResultHandler extends Lambda implements Function1 {
    /**
     * The fragment whose binding and adapter field each update changes.
     */
    public final ProgressRecyclerFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        boolean loading = resource instanceof Resource.Loading;
        ProgressRecyclerFragment fragment = this.fragment;
        if (loading) {
            ((CircularProgressIndicator) fragment.getBinding().progressIndicator).show();
        } else if (resource instanceof Resource.Success) {
            ((CircularProgressIndicator) fragment.getBinding().progressIndicator).hide();
            Context context = fragment.requireContext();
            SessionPrefs prefUtil = fragment.repository;
            // The fragment's session prefs field is a Kotlin lateinit; reading it before it is set
            // throws UninitializedPropertyAccessException here.
            if (prefUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                throw null;
            }
            List list = (List) ((Resource.Success) resource).getData();
            // Two handlers bound to the fragment, told apart by 0 and 1, are given to the adapter.
            CategoryItemClickHandler firstHandler = new CategoryItemClickHandler(fragment, 0);
            CategoryItemClickHandler secondHandler = new CategoryItemClickHandler(fragment, 1);
            // Each Success builds a new adapter from the fresh list and replaces the previous one.
            fragment.adapter = new GroupedListAdapter2(context, prefUtil, list, firstHandler, secondHandler);
            ((RecyclerView) fragment.getBinding().recyclerView).setHasFixedSize(true);
            FragmentStickyGridBinding binding = fragment.getBinding();
            // 3 sets the span count: three items per row under each sticky header.
            StickyHeaderGridLayoutManager manager = new StickyHeaderGridLayoutManager(3);
            ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
            FragmentStickyGridBinding adapterBinding = fragment.getBinding();
            GroupedListAdapter2 adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ((RecyclerView) adapterBinding.recyclerView).setAdapter(adapter);
        } else if (resource instanceof Resource.Error) {
            ((CircularProgressIndicator) fragment.getBinding().progressIndicator).hide();
            FragmentStickyGridBinding binding = fragment.getBinding();
            // String.valueOf turns a null message into the text "null" instead of failing.
            String message = String.valueOf(((Resource.Error) resource).getMessage());
            AppSnackbar.make((ConstraintLayout) binding.root, message).show();
        }
        return Unit.INSTANCE;
    }

    public StickyGridResultHandler(ProgressRecyclerFragment fragment) {
        // Declares arity 1, matching Function1's single argument.
        super(1);
        this.fragment = fragment;
    }
}
