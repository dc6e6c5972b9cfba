/*
 * Builds a feed row's binding from an image view and a text view under a RelativeLayout root. It
 * checks three child ids in order and throws on the first one that is absent.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ImageTextBinding;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final FeedAdapter adapter;
    public final ImageTextBinding binding;

    public ThumbnailHolder(FeedAdapter feedAdapter, View view) {
        super(view);
        this.adapter = feedAdapter;
        int i = 2131362572;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362572);
        if (appCompatImageView != null) {
            i = 2131363179;
            // This view must be present, but it is not kept in the binding.
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363179)) != null) {
                // The binding receives this third view, not the one checked just above.
                i = 2131363181;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363181);
                if (appCompatTextView != null) {
                    this.binding = new ImageTextBinding((RelativeLayout) view, appCompatImageView, appCompatTextView);
                    return;
                }
            }
        }
        // The message names the resource for whichever id i held when a lookup failed. For
        // example, it names the middle view when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
