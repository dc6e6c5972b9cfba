/*
 * Holds one review row and finds its five child views by id, failing at construction if any is
 * absent, so onBindViewHolder can use the binding without null checks.
 */
package app.review.ui;

import app.databinding.ItemReviewBinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.card.MaterialCardView;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final ReviewAdapter adapter;
    public final ItemReviewBinding binding;

    public ReviewViewHolder(ReviewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // i always holds the id of the lookup in progress, so when a lookup returns null the error
        // below names exactly that view; if the rating bar is absent, i still holds the rating
        // bar's id.
        int i = 2131362564;
        ImageView imageThumb = (ImageView) ViewBindings.findChildViewById(view, 2131362564);
        if (imageThumb != null) {
            i = 2131362826;
            AppCompatRatingBar ratinBar = (AppCompatRatingBar) ViewBindings.findChildViewById(view, 2131362826);
            if (ratinBar != null) {
                i = 2131363120;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, 2131363120);
                if (tvDate != null) {
                    i = 2131363145;
                    TextView tvReviewName = (TextView) ViewBindings.findChildViewById(view, 2131363145);
                    if (tvReviewName != null) {
                        i = 2131363188;
                        TextView tvReviewContent = (TextView) ViewBindings.findChildViewById(view, 2131363188);
                        if (tvReviewContent != null) {
                            // The row root itself must be a MaterialCardView, otherwise this cast
                            // throws ClassCastException.
                            MaterialCardView root = (MaterialCardView) view;
                            this.binding = new ItemReviewBinding(root, imageThumb, ratinBar, tvDate, tvReviewName, tvReviewContent);
                            return;
                        }
                    }
                }
            }
        }
        Resources resources = view.getResources();
        int resourceId = i;
        // getResourceName gives the full package:type/entry name of the absent id for the message.
        String resourceName = resources.getResourceName(resourceId);
        String message = "Missing required view with ID: ".concat(resourceName);
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}
