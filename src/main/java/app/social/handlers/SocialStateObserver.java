/*
 * Draws the paginated social post list from each Resource state. Loading shows either the shimmer
 * indicator or the spinner, depending on the Loading flag. Success sets the fragment's isPaused
 * flag, hides both indicators, and either replaces the adapter's list or extends it. Error hides
 * the indicators, stops a running refresh, and shows the error message in a long Snackbar.
 */
package app.social.handlers;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.SocialFragment;

import java.util.ArrayList;
import java.util.List;

import app.social.PostListResponse;
import com.google.android.material.snackbar.Snackbar;

public final class SocialStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SocialFragment fragment;

    public SocialStateObserver(SocialFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Resource state = (Resource) p;
        boolean z = state instanceof Resource.Loading;
        SocialFragment socialFragment = this.fragment;
        if (z) {
            // A true flag shows the shimmer and a false one shows the spinner. Both are hidden
            // again only in the success and error branches.
            if (((Resource.Loading) state).component1()) {
                com.google.android.material.progressindicator.CircularProgressIndicator shimmerLoader = socialFragment.getBinding().shimmer;
                shimmerLoader.show();
            } else {
                socialFragment.getBinding().spinner.setVisibility(0);
                com.google.android.material.progressindicator.CircularProgressIndicator shimmerLoader2 = socialFragment.getBinding().spinner;
                shimmerLoader2.show();
            }
        } else if (state instanceof Resource.Success) {
            if (socialFragment.getBinding().swipeRefresh.isRefreshing()) {
                socialFragment.getBinding().swipeRefresh.setRefreshing(false);
            }
            Resource.Success success = (Resource.Success) state;
            // isPaused gates the like, dislike and comment actions in SocialPostClickHandler.
            socialFragment.isPaused = ((PostListResponse) success.component1()).getCreateReactionsValue() == 1;
            socialFragment.getBinding().spinner.setVisibility(8);
            socialFragment.getBinding().shimmer.hide();
            // The first page replaces the list, later pages are appended to it (the page answered,
            // which the next page asked for meanwhile does not change)
            if (((PostListResponse) success.component1()).getPageValue() == 1) {
                socialFragment.getAdapter().submitList(((PostListResponse) success.component1()).getPostListValue());
            } else {
                List currentList = socialFragment.getAdapter().getCurrentList();
                // A new list is built so the adapter gets a different instance from its current
                // one. Example: 20 items on screen plus a page of 10 give a 30-item list.
                ArrayList list = new ArrayList(currentList);
                list.addAll(((PostListResponse) success.component1()).getPostListValue());
                socialFragment.getAdapter().submitList(list);
            }
            // A full rebind is requested after every success, on top of the list submitted above.
            socialFragment.getAdapter().notifyDataSetChanged();
        } else if (state instanceof Resource.Error) {
            if (socialFragment.getBinding().shimmer.isShown()) {
                socialFragment.getBinding().shimmer.hide();
            }
            if (socialFragment.getBinding().swipeRefresh.isRefreshing()) {
                socialFragment.getBinding().swipeRefresh.setRefreshing(false);
            }
            socialFragment.getBinding().spinner.setVisibility(8);
            // A null error message is shown as the text "null" because of String.valueOf.
            Snackbar.make(socialFragment.getBinding().root, String.valueOf(((Resource.Error) state).getErrorMessage()), Snackbar.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
