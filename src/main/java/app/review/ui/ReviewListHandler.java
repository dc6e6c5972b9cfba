/*
 * Applies each review-list Resource to ReviewFragment's views. Loading shows one of two progress
 * indicators, Success hides both and hands the reviews to the fragment's adapter, and Error hides
 * the list indicator and shows the message in a snackbar. The fragment's page field is read at
 * each Success, so it must be set before the matching result arrives.
 */
package app.review.ui;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.widget.NestedScrollView;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.review.ui.ReviewFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.databinding.FragmentReviewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reacts to review-list results; the fragment's page decides whether new data replaces or
 * extends the list.
 */
public final class ReviewListHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public ReviewListHandler(ReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource= (Resource)obj;
                boolean isLoading = resource instanceof Resource.Loading;
        ReviewFragment reviewFragment = this.fragment;
        CircularProgressIndicator progress;
        if (isLoading) {
            // isLoadMore picks the load-more indicator for additional pages and the list indicator
            // for a first load.
            progress = (CircularProgressIndicator)(((Resource.Loading)resource).isLoadMore() ? reviewFragment.getBinding().loadMoreProgress : reviewFragment.getBinding().listProgress);
            progress.show();
        } else if (resource instanceof Resource.Success) {
            progress = (CircularProgressIndicator)reviewFragment.getBinding().listProgress;
            // 8 is View.GONE, so the list indicator gives up its space, while the load-more
            // indicator is only hidden through hide().
            progress.setVisibility(8);
            CircularProgressIndicator loadMoreProgress = (CircularProgressIndicator)reviewFragment.getBinding().loadMoreProgress;
            loadMoreProgress.hide();

            // page 1 means a first page: the list is replaced. Any other value appends the
            // new page after the reviews already shown.
            if (reviewFragment.page == 1) {
                ReviewAdapter adapter = reviewFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    // adapter is late-initialised by injection, and using it before that throws
                    // UninitializedPropertyAccessException.
                    throw null;
                }
                adapter.submitList(CollectionsKt.toMutableList((Collection)((Resource.Success)resource).getData()));
            }  else {
                    ReviewAdapter adapter = reviewFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // getCurrentList is read-only, so it is copied into a new mutable list;
                    // submitting a new list object also lets the differ see the appended rows.
                    // With 10 reviews shown and a page of 10 received, 20 reviews are submitted.
                    List currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    List reviews = CollectionsKt.toMutableList((Collection)currentList);
                    reviews.addAll((Collection)((Resource.Success)resource).getData());
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("ReviewFragment");
                    // Logs the whole combined list at debug level under the ReviewFragment tag.
                    logger.d("Reviews: " + reviews);
                    ReviewAdapter adapter2 = reviewFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter2.submitList(reviews);
                }
        }

            else if (resource instanceof Resource.Error) {
            CircularProgressIndicator listProgress = (CircularProgressIndicator)reviewFragment.getBinding().listProgress;
            listProgress.hide();
            FragmentReviewBinding binding = reviewFragment.getBinding();
            // String.valueOf makes a null message appear as the text "null".
            String errorMsg = String.valueOf(((Resource.Error)resource).getErrorMessage());
            Snackbar.make((NestedScrollView)binding.root, errorMsg, Snackbar.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
    public final ReviewFragment fragment;
}
