/*
 * Holds one review row's views: a card with a thumbnail, a rating bar, a date, a reviewer name and
 * the review text. The constructor only stores them, and getRoot returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of layout/item_review.xml: one review row. */
public final class ItemReviewBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView imageThumb;
    public final AppCompatRatingBar ratingBar;
    public final TextView tvDate;
    public final TextView tvReviewName;
    public final TextView tvReviewContent;

    /**
     * No argument is checked for null, and the three TextViews share a type, so passing them in
     * the wrong order compiles but fills the wrong fields.
     */
    public ItemReviewBinding(MaterialCardView root, ImageView imageThumb, AppCompatRatingBar ratingBar, TextView tvDate, TextView tvReviewName, TextView tvReviewContent) {
        this.root = root;
        this.imageThumb = imageThumb;
        this.ratingBar = ratingBar;
        this.tvDate = tvDate;
        this.tvReviewName = tvReviewName;
        this.tvReviewContent = tvReviewContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
