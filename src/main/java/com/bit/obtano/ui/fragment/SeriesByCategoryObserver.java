/*
 * Reacts to each Resource state for a paged series list in a category fragment. Loading shows one
 * of two loaders, chosen by its boolean payload. Success hides both and either replaces the
 * adapter's list or appends the new page to it, depending on the fragment's layoutMode. Error
 * hides both loaders and shows the error text in a snackbar. The fragment's binding and adapter
 * must exist whenever a state arrives, since each branch checks them and throws if not.
 */
package com.bit.obtano.ui.fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import collections.CollectionPlus;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.click.AppSnackbar;
import com.bit.obtano.model.response.Resource;
import databinding.SeriesBinding;

public final class SeriesByCategoryObserver extends Lambda implements Function1 {

    public final OspSeriesByCategoryFragment fragment;

    public SeriesByCategoryObserver(OspSeriesByCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {

        Resource resource = (Resource) data;
        if (resource instanceof Resource.Loading) {
            // Only one loader is shown per Loading state; the other keeps whatever visibility it
            // already had.
            boolean status = ((Resource.Loading)resource).component1();


            if(status) {
                SeriesBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((binding).moreLoader).show();
            }

            else {

                SeriesBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((binding).loader).show();

            }

        }
        else if (resource instanceof Resource.Success) {

            // Both loaders are hidden, whichever one Loading showed.
            SeriesBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((binding).moreLoader).hide();

            SeriesBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((binding2).loader).hide();

            // layoutMode 1 replaces the whole list with the payload; every other mode appends it
            // to the current list.
            if(this.fragment.layoutMode == 1) {
                ListAdapter listAdapter = this.fragment.adapter;

                if(listAdapter == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                listAdapter.submitList((List)((Resource.Success)resource).component1());

            }

            else {

                ListAdapter listAdapter = this.fragment.adapter;

                if(listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;

                }

                // ListAdapter ignores a resubmitted instance of the same list, and getCurrentList
                // returns an unmodifiable one, so the items are copied before appending. Example:
                // 20 shown items plus a page of 10 are submitted as a new list of 30.
                List listAdapter2 = listAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(listAdapter2, "getCurrentList(...)");


                // The payload is appended without removing duplicates, so a page delivered twice
                // shows its items twice.
                ArrayList test = CollectionPlus.toMutableList((Collection)listAdapter2);
                test.addAll((Collection)((Resource.Success)resource).component1());

                ListAdapter listAdapter3 = this.fragment.adapter;
                if(listAdapter3 == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                listAdapter3.submitList(test);


            }
        }
        else if (resource instanceof Resource.Error) {

            SeriesBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((binding).moreLoader).hide();
            ((binding).loader).hide();
            // String.valueOf prints "null" for a missing error payload instead of throwing.
            String message = String.valueOf(((Resource.Error)resource).component1());
            AppSnackbar.make(binding.root, message).show();
        }

        return Unit.INSTANCE;
    }
}
