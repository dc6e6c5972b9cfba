/*
 * Shows reviews in a RecyclerView list. New lists go through ReviewDiffCallback to work out which
 * rows changed, onCreateViewHolder inflates a row and hands it to ReviewViewHolder for view
 * lookup, and onBindViewHolder fills that holder's binding from the Review at the position.
 */
package app.review.ui;

import app.databinding.ItemReviewBinding;

import app.review.model.Review;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

import javax.inject.Inject;

public final class ReviewAdapter extends ListAdapter<Review, ReviewViewHolder> {
    public final Context context;

    @Inject
    public ReviewAdapter(Context context) {
        super(new ReviewDiffCallback());
        // Dereferences context so that a null one fails at construction with NullPointerException.
        context.getClass();
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(ReviewViewHolder recyclerHolder, int i) {
        ReviewViewHolder holder = (ReviewViewHolder)recyclerHolder;
        Object item = super.getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Review onBindViewHolder = (Review)item;
        // The owner thumbnail is loaded with the adapter's injected context and cropped to fill
        // the view; the same drawable is shown while loading and when loading fails.
        RequestBuilder<Drawable> request = Glide.with(holder.adapter.context).load(onBindViewHolder.getReviewOwnerThumb()).centerCrop();
        RequestBuilder<Drawable> request2 = request.placeholder(2131231346);
        RequestBuilder<Drawable> request3 = request2.error(2131231346);
        RequestBuilder<Drawable> request4 = request3;
        ItemReviewBinding binding = holder.binding;
        ImageView imageView = (ImageView) binding.imageThumb;
        request4.into(imageView);
        TextView textView = (TextView) binding.tvReviewName;
        String reviewOwnerName = onBindViewHolder.getReviewOwnerName();
        textView.setText(reviewOwnerName);
        TextView textView2 = (TextView) binding.tvDate;
        // The date text is shown as the Review provides it, with no formatting here.
        String updatedAt = onBindViewHolder.getUpdatedAt();
        textView2.setText(updatedAt);
        TextView textView3 = (TextView) binding.tvReviewContent;
        String content = onBindViewHolder.getContent();
        textView3.setText(content);
        float rating = onBindViewHolder.getRating();
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) binding.ratingBar;
        appCompatRatingBar.setRating(rating);
    }

    @Override
    public final ReviewViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater factory = LayoutInflater.from(recyclerView.getContext());
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View inflate = factory.inflate(2131558634, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        // ReviewViewHolder throws if the row lacks any of its required views.
        ReviewViewHolder holder = new ReviewViewHolder(this, inflate);
        return holder;
    }
}
