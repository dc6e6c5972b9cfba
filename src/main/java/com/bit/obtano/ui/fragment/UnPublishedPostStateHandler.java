/*
 * Renders each state of a paged post request in UnPublishedPostFragment. Loading starts a shimmer.
 * Success updates canReact, stops the loaders and shows the page in the adapter. Error stops the
 * loaders and shows the error in a snackbar, and any other value is ignored.
 */
package com.bit.obtano.ui.fragment;

import com.bit.obtano.model.response.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import databinding.UnPublishedPostBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import log.AppLog;
import app.social.PostListResponse;
import shimmer.ShimmerLoader;
import app.ui.click.AppSnackbar;

public final class UnPublishedPostStateHandler extends Lambda implements Function1 {
    public final UnPublishedPostFragment fragment;

    @Override
    public final Object invoke(final Object object) {
        final Resource resource2 = (Resource) object;
        UnPublishedPostFragment fragment = this.fragment;
        if (resource2 instanceof Resource.Loading) {
            ShimmerLoader shimmerLoader1;
            // The Loading flag picks the shimmer: true uses the main shimmerLoader, while false
            // makes the load-more shimmer visible (0 is View.VISIBLE) and starts that one.
            if (((Resource.Loading) resource2).component1()) {
                shimmerLoader1 = fragment.getBinding().shimmerLoader;
            } else {
                fragment.getBinding().loadMoreShimmer.setVisibility(0);
                shimmerLoader1 = fragment.getBinding().loadMoreShimmer;
            }
            shimmerLoader1.startShimmer();
        } else if (resource2 instanceof Resource.Success) {
            if (fragment.getBinding().swipeRefresh.isRefreshing()) {
                fragment.getBinding().swipeRefresh.setRefreshing(false);
            }
            Resource.Success success = (Resource.Success) resource2;
            // Reactions are allowed only when the create-reactions value is exactly 1; any other
            // value clears canReact.
            fragment.canReact = ((PostListResponse) success.component1()).getCreateReactionsValue() == 1;
            AppLog.instance.log("canReact : " + fragment.canReact);
            // 8 is View.GONE, so the load-more shimmer is hidden after each successful page.
            fragment.getBinding().loadMoreShimmer.setVisibility(8);
            fragment.getBinding().shimmerLoader.stop();
            // The page answered: page 1 replaces the list. Other pages are appended to a copy
            // because ListAdapter ignores a resubmitted identical list. For example, 20 shown plus
            // 20 new gives 40.
            if (((PostListResponse) success.component1()).getPageValue() == 1) {
                fragment.getAdapter().submitList(((PostListResponse) success.component1()).getPostListValue());
            } else {
                // Every page number other than 1, such as 0 or 3, takes this append path.
                List currentList = fragment.getAdapter().getCurrentList();
                final ArrayList arrayList = new ArrayList<>((Collection) currentList);
                arrayList.addAll((Collection) ((PostListResponse) success.component1()).getPostListValue());
                fragment.getAdapter().submitList(arrayList);
            }
            fragment.getAdapter().notifyDataSetChanged();
        } else if (resource2 instanceof Resource.Error) {
            // Each indicator is stopped only if it is active, so an error during a refresh or a
            // first load clears whichever one was running.
            if (fragment.getBinding().shimmerLoader.isShown()) {
                fragment.getBinding().shimmerLoader.stop();
            }
            if (fragment.getBinding().swipeRefresh.isRefreshing()) {
                fragment.getBinding().swipeRefresh.setRefreshing(false);
            }
            fragment.getBinding().loadMoreShimmer.setVisibility(8);
            UnPublishedPostBinding binding2 = fragment.getBinding();
            // String.valueOf makes a null error payload appear as the text null.
            String message = String.valueOf(((Resource.Error) resource2).component1());
            AppSnackbar.make(binding2.root, message).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the arity of one that Function1 expects.
     */
    public UnPublishedPostStateHandler(UnPublishedPostFragment unPublishedPostFragment) {
        super(1);
        this.fragment = unPublishedPostFragment;
    }
}
