package app.review.ui;

import B0.c0_2;

import app.review.model.Review;

import M0.E0_2;
import M0.S_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.p_2;

import javax.inject.Inject;

public final class ReviewAdapter extends S_2 {
    public final Context context;

    @Inject
    public ReviewAdapter(Context context) {
        // Row identity and change detection come from the review ID and text in
        // ReviewDiffCallback.
        super(new ReviewDiffCallback());
        // getClass() throws NullPointerException on a null context, so construction fails early
        // instead of at the first bind.
        context.getClass();
        this.context = context;
    }

    @Override
    public final void f(E0_2 recyclerHolder, int i) {
        ReviewViewHolder holder = (ReviewViewHolder)recyclerHolder;
        // Item at position i of the list last submitted to this adapter.
        Object item = super.l(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Review onBindViewHolder = (Review)item;
        // Glide is bound to the adapter's context; the owner thumbnail URL goes into the row's
        // image view.
        p_2 request = (p_2) com.bumptech.glide.b_2.e(holder.adapter.context).p(onBindViewHolder.getReviewOwnerThumb()).c();
        // The same drawable is passed to both m and h before the load starts.
        p_2 request2 = (p_2) request.m(2131231346);
        p_2 request3 = (p_2) request2.h(2131231346);
        p_2 request4 = request3;
        c0_2 binding = holder.binding;
        ImageView imageView = (ImageView) binding.b;
        request4.G(imageView);
        TextView textView = (TextView) binding.e;
        String reviewOwnerName = onBindViewHolder.getReviewOwnerName();
        textView.setText(reviewOwnerName);
        TextView textView2 = (TextView) binding.f;
        String updatedAt = onBindViewHolder.getUpdatedAt();
        textView2.setText(updatedAt);
        TextView textView3 = (TextView) binding.d_3;
        String content = onBindViewHolder.getContent();
        textView3.setText(content);
        float rating = onBindViewHolder.getRating();
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) binding.c;
        appCompatRatingBar.setRating(rating);
    }

    @Override
    public final E0_2 g(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater factory = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View inflate = factory.inflate(2131558634, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        ReviewViewHolder holder = new ReviewViewHolder(this, inflate);
        return holder;
    }
}
