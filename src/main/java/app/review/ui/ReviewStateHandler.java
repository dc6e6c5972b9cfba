/*
 * Applies the result of sending a review to ReviewFragment. While Loading, the form card is hidden
 * behind a progress indicator. On Success the form is reset and the first page of reviews is
 * requested again. On Error the form returns with its input kept and a snackbar shows the message.
 */
package app.review.ui;

import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.review.ui.ReviewFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FragmentReviewBinding;

public final class ReviewStateHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public ReviewStateHandler(ReviewFragment fragment) {
        super(1);
        this.fragment =  fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource =  (Resource)obj;
                boolean isLoading = resource instanceof Resource.Loading;
        ReviewFragment reviewFragment = this.fragment;
        Object view;
        if (isLoading) {
            view = reviewFragment.getBinding().reviewContainer;
            ((MaterialCardView)view).setVisibility(8);
            view = reviewFragment.getBinding().submitProgress;
            ((CircularProgressIndicator)view).setVisibility(0);
        } else if (resource instanceof Resource.Success) {
            Object obj1 = reviewFragment.getBinding().submitProgress;
            ((CircularProgressIndicator)obj1).setVisibility(8);
            obj1 = reviewFragment.getBinding().ratingBar;
            ((AppCompatRatingBar)obj1).setRating(0.0F);
            EditText editText = ((TextInputLayout)reviewFragment.getBinding().reviewInputLayout).getEditText();
            if (editText != null) {
                Editable content = editText.getText();
                if (content != null) {
                    content.clear();
                }
            }

            MaterialCardView reviewContainer = (MaterialCardView)reviewFragment.getBinding().reviewContainer;
            reviewContainer.setVisibility(0);
            // Setting page to 1 before fetching makes ReviewListHandler replace the list with the
            // refreshed first page rather than append to it.
            reviewFragment.page = 1;
            // The fetch uses the stored profile id together with the fragment's author ids, the
            // same ones used when the review was created.
            reviewFragment.getViewModel().fetchReviews(reviewFragment.getPrefUtil().getProfileId(), reviewFragment.authorProfileId, reviewFragment.authorId, reviewFragment.page);
        } else if (resource instanceof Resource.Error) {
            FragmentReviewBinding binding = reviewFragment.getBinding();
            binding.submitProgress.setVisibility(8);
            binding.reviewContainer.setVisibility(0);
            // String.valueOf shows a null message as "null".
            String errorMsg = String.valueOf(((Resource.Error)resource).getErrorMessage());
            Snackbar.make((NestedScrollView)binding.root, errorMsg, Snackbar.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }
    public final ReviewFragment fragment;
}
