/*
 * Reacts to each Resource emitted for a timeline list screen. Loading shows one of two progress
 * indicators. Success hides both indicators and updates the adapter. Error hides both and shows
 * the message in a long Snackbar. Any other value changes nothing and returns Unit.
 */
package com.bit.obtano.ui.fragment;

import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import databinding.SeriesBinding;
import com.bit.obtano.model.response.Resource;

public final class TimeLineResponseHandler extends Lambda implements Function1 {
    public final OspTimeLineSeeAllFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Resource response = (Resource) value;
        if (response instanceof Resource.Loading) {
            // The Loading flag picks the indicator: true shows loadMoreIndicator, false shows the
            // full-screen progressIndicator.
            boolean first = ((Resource.Loading) response).component1();
            SeriesBinding binding = this.fragment.getBinding();
            (first ? binding.loadMoreIndicator : binding.progressIndicator).show();
        } else if (response instanceof Resource.Success) {
            this.fragment.getBinding().loadMoreIndicator.hide();
            this.fragment.getBinding().progressIndicator.hide();
            // Mode 1 replaces the list; otherwise the new items are appended.
            if (this.fragment.layoutMode == 1) {
                this.fragment.getAdapter().submitList((List) ((Resource.Success) response).component1());
            } else {
                List currentList = this.fragment.getAdapter().getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");

                // A new list is needed because the adapter's current list is read-only and
                // submitList ignores the same list instance; for example, 20 shown items plus 10
                // loaded ones become a 30-item list.
                ArrayList items = new ArrayList((Collection) currentList);
                items.addAll((Collection) ((Resource.Success) response).component1());
                this.fragment.getAdapter().submitList(items);
            }
        } else if (response instanceof Resource.Error) {
            SeriesBinding binding = this.fragment.getBinding();
            binding.loadMoreIndicator.hide();
            binding.progressIndicator.hide();
            // String.valueOf turns a null message into the text "null" instead of failing.
            String message = String.valueOf(((Resource.Error) response).component1());
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }

    public TimeLineResponseHandler(OspTimeLineSeeAllFragment fragment) {
        // Arity 1 matches the single parameter of invoke.
        super(1);
        this.fragment = fragment;
    }
}
