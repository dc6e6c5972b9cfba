/*
 * Kotlin one-argument function that renders a Resource state on CollectionListFragment. Loading
 * shows the loading view. Success hides it and submits the data list to the adapter. Error hides
 * it and shows the exception text in a snackbar. Any other value changes nothing, and Unit is
 * returned unless the adapter check throws.
 */
package com.bit.obtano.ui.fragment;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import com.bit.obtano.model.response.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.click.AppSnackbar;

public final class HomeCollectionStateHandler extends Lambda implements Function1 {
    public final CollectionListFragment fragment;

    public HomeCollectionStateHandler(CollectionListFragment collectionListFragment) {
        super(1);
        this.fragment = collectionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        boolean z = resource instanceof Resource.Loading;
        CollectionListFragment collectionListFragment = this.fragment;
        if (z) {
            collectionListFragment.getBinding().loadingView.show();
        } else if (resource instanceof Resource.Success) {
            collectionListFragment.getBinding().loadingView.hide();
            ListAdapter listAdapter = collectionListFragment.adapter;
            if (listAdapter != null) {
                // The adapter must be assigned before the first Success arrives. Otherwise this
                // Kotlin lateinit check throws UninitializedPropertyAccessException naming
                // "adapter".
                listAdapter.submitList((List) ((Resource.Success) resource).getData());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (resource instanceof Resource.Error) {
            collectionListFragment.getBinding().loadingView.hide();
            // String.valueOf turns a null exception into the text "null" instead of failing.
            AppSnackbar.make(collectionListFragment.getBinding().root, String.valueOf(((Resource.Error) resource).getException())).show();
        }
        return Unit.INSTANCE;
    }
}
