/*
 * Keeps the views of an author's review page: the list of reviews, the form card with its rating
 * bar, text input and send button, and three progress indicators. The caller supplies every view,
 * and getRoot returns the NestedScrollView root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/fragment_review.xml: an author's reviews and the form to add one. */
public final class FragmentReviewBinding implements ViewBinding {
    public final NestedScrollView root;
    /** The form to write a review. */
    public final MaterialCardView card;
    /** Same view as {@link #card}. */
    public final MaterialCardView reviewContainer;
    /** Sends the review. */
    public final MaterialButton button;
    public final TextInputLayout reviewInputLayout;
    public final CircularProgressIndicator loadMoreProgress;
    public final CircularProgressIndicator listProgress;
    public final AppCompatRatingBar ratingBar;
    public final CircularProgressIndicator submitProgress;
    public final RecyclerView recycler;

    /**
     * loadMoreProgress, listProgress and submitProgress are all CircularProgressIndicator and
     * arrive back to back. A caller that swaps two of them still compiles but shows the wrong
     * spinner during list loading, paging or sending. card is the only view also stored under a
     * second field, reviewContainer.
     */
    public FragmentReviewBinding(NestedScrollView root, MaterialCardView card, MaterialButton button,
                                 TextInputLayout reviewInputLayout, CircularProgressIndicator loadMoreProgress,
                                 CircularProgressIndicator listProgress, AppCompatRatingBar ratingBar,
                                 CircularProgressIndicator submitProgress, RecyclerView recycler) {
        this.root = root;
        this.card = card;
        this.reviewContainer = card;
        this.button = button;
        this.reviewInputLayout = reviewInputLayout;
        this.loadMoreProgress = loadMoreProgress;
        this.listProgress = listProgress;
        this.ratingBar = ratingBar;
        this.submitProgress = submitProgress;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
