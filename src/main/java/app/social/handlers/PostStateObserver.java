/*
 * Applies each Resource emitted for the post feed to PostFragment's views and state. Loading shows
 * pageProgress for a further page, or the main progress with the list hidden for a full load.
 * Success sets the create-post bar, hasLoaded and the list, where a page value of 1 replaces what
 * is shown. Error hides progress and shows the message in a Snackbar.
 */
package app.social.handlers;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.social.PostListResponse;
import com.google.android.material.snackbar.Snackbar;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.PostFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PostStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PostFragment fragment;

    public PostStateObserver(PostFragment postFragment) {
        super(1);
        this.fragment = postFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource response = (Resource) obj;
        boolean z = response instanceof Resource.Loading;
        PostFragment postFragment = this.fragment;
        // Page loads use pageProgress below the list shown; full loads hide the list behind the
        // main progress indicator.
        if (z) {
            if (((Resource.Loading) response).isLoadMore()) {
                ((CircularProgressIndicator) postFragment.getBinding().pageProgress).show();
            } else {
                ((CircularProgressIndicator) postFragment.getBinding().progress).setVisibility(0);
                ((CircularProgressIndicator) postFragment.getBinding().progress).show();
                ((RecyclerView) postFragment.getBinding().recyclerView).setVisibility(8);
            }
        } else if (response instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) response;
            // The create-post bar is shown only when createPost is 1; any other value hides it (8
            // is View.GONE).
            boolean z2 = ((PostListResponse) success.component1()).getCreatePostValue() == 1;
            ((RelativeLayout) postFragment.getBinding().createPostLayout).setVisibility(z2 ? 0 : 8);
            // Only a createReactions value of 1 allows like, dislike and comment;
            // PostFragmentClickHandler checks this flag before each of them.
            postFragment.hasLoaded = ((PostListResponse) success.component1()).getCreateReactionsValue() == 1;
            timber.log.Timber.Forest.i("canReact : " + postFragment.hasLoaded);
            ((CircularProgressIndicator) postFragment.getBinding().progress).setVisibility(8);
            ((CircularProgressIndicator) postFragment.getBinding().pageProgress).hide();
            ((RecyclerView) postFragment.getBinding().recyclerView).setVisibility(0);
            // Page 1, as on a first load or a refresh, replaces whatever is shown.
            if (((PostListResponse) success.component1()).getPageValue() == 1) {
                postFragment.getAdapter().submitList(((PostListResponse) success.component1()).getPostListValue());
            } else {
                // Later pages are appended to the posts already shown.
                List currentList = postFragment.getAdapter().getCurrentList();
                // A new mutable copy is needed because the current list is read-only, and
                // ListAdapter ignores a submit of the very list it already holds. With 20 posts
                // shown and 20 more arriving, a list of 40 is submitted.
                ArrayList arrayList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) currentList);
                arrayList.addAll((Collection) ((PostListResponse) success.component1()).getPostListValue());
                postFragment.getAdapter().submitList(arrayList);
            }
            // Forces every row to rebind, including posts whose counts changed while their content
            // text, the only thing the diff compares, stayed the same.
            postFragment.getAdapter().notifyDataSetChanged();
        } else if (response instanceof Resource.Error) {
            // The list is not made visible here, so after a failed full load it stays hidden until
            // a later Success.
            if (((CircularProgressIndicator) postFragment.getBinding().pageProgress).isShown()) {
                ((CircularProgressIndicator) postFragment.getBinding().pageProgress).hide();
            }
            ((CircularProgressIndicator) postFragment.getBinding().progress).setVisibility(8);
            // String.valueOf turns a null message into the text "null".
            String message = String.valueOf(((Resource.Error) response).getErrorMessage());
            Snackbar.make((ConstraintLayout) postFragment.getBinding().rootLayout, message, Snackbar.LENGTH_LONG).show();
        } else if (!(response instanceof Resource.SocialError)) {
            // SocialError changes nothing; a Resource type not matched here throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
