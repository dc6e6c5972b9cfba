/*
 * Shows a list of badge images, each loaded with Glide into a row whose root view is the image. A
 * tap on a badge goes to the onBadgeClick callback along with that badge. Rows are diffed through
 * one shared BadgeDiffCallback.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import app.profile.model.Badge;
import app.ui.click.DispatchingClickListener;
import app.databinding.ActivityCustomWebviewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class BadgeAdapter extends ListAdapter {

    public static final BadgeDiffCallback DIFF_CALLBACK;
    /**
     * Must be set before the first bind; a null value throws Kotlin's uninitialized-property
     * exception.
     */
    public Function1 onBadgeClick;

    static {
        new Sentinel(0);
        DIFF_CALLBACK = new BadgeDiffCallback();
    }

    public BadgeAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558603, recyclerView, false);
        return new ImageHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int p) {
        ImageHolder imageHolder = (ImageHolder) recyclerHolder;
        Object item = getItem(p);
        Badge badge = (Badge) item;
        Function1 function1 = this.onBadgeClick;
        if (function1 == null) {
            // This check runs before any image load, so an unset callback fails the bind without
            // touching the view.
            Intrinsics.throwUninitializedPropertyAccessException("onBadgeClick");
        }
        RequestBuilder requestBuilder = Glide.with(imageHolder.itemView).load(badge.getBadgeImageUrl());
        ActivityCustomWebviewBinding binding = imageHolder.binding;
        requestBuilder.into((AppCompatImageView) binding.root);
        // The callback is passed along with selector 1 and the badge. The listener is replaced on
        // every bind, so a recycled row reports its current badge.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(function1, 1, badge);
        ((AppCompatImageView) binding.root).setOnClickListener(dispatchingClickListener);
    }
}
