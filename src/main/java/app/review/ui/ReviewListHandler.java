package app.review.ui;

import J7.K_2;

import K7.A_2;

import M0.S_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.widget.NestedScrollView;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.review.ui.ReviewFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.FragmentSaleBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reacts to review-list results; the fragment's selectedTab decides whether new data replaces or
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
            // A load-more request shows the bottom indicator; any other load shows the full-list
            // one.
            progress = (CircularProgressIndicator)(((Resource.Loading)resource).isLoadMore() ? reviewFragment.getBinding().loadMoreProgress : reviewFragment.getBinding().listProgress);
            progress.c();
        } else if (resource instanceof Resource.Success) {
            progress = (CircularProgressIndicator)reviewFragment.getBinding().listProgress;
            progress.setVisibility(8);
            CircularProgressIndicator loadMoreProgress = (CircularProgressIndicator)reviewFragment.getBinding().loadMoreProgress;
            loadMoreProgress.a();

            // selectedTab 1 means a first page: the list is replaced. Any other value appends the
            // new page after the reviews already shown.
            if (reviewFragment.selectedTab == 1) {
                S_2 adapter = reviewFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.m(A_2.E((Collection)((Resource.Success)resource).getData()));
            }  else {
                    S_2 adapter = reviewFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Appending starts from the list currently displayed, e.g. 10 shown plus 10
                    // loaded submits 20.
                    List currentList = adapter.d.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    ArrayList reviews = A_2.E((Collection)currentList);
                    reviews.addAll((Collection)((Resource.Success)resource).getData());
                    g9.c_2 logger = g9.e_2.a;
                    logger.k("ReviewFragment");
                    // Logs the whole merged list on every appended page.
                    logger.b("Reviews: " + reviews);
                    S_2 adapter2 = reviewFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter2.m(reviews);
                }
        }

            else if (resource instanceof Resource.Error) {
            // On error only the list indicator is stopped; the message goes to a snackbar on the
            // root view.
            CircularProgressIndicator listProgress = (CircularProgressIndicator)reviewFragment.getBinding().listProgress;
            listProgress.a();
            FragmentSaleBinding binding = reviewFragment.getBinding();
            String errorMsg = String.valueOf(((Resource.Error)resource).getMessage());
            D5.l_2.f((NestedScrollView)binding.root, errorMsg).h();
        }
        return K_2.a;
    }
    public final ReviewFragment fragment;
}
