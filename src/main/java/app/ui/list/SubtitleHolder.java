/*
 * Builds a feed row's binding by finding an image view and a text view under the row's
 * RelativeLayout root. It fails as soon as the layout lacks either one.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ImageTextBinding;

public final class SubtitleHolder extends RecyclerView.ViewHolder {
    public final FeedAdapter adapter;
    public final ImageTextBinding binding;

    public SubtitleHolder(FeedAdapter feedAdapter, View view) {
        super(view);
        this.adapter = feedAdapter;
        // i tracks the id being looked up, so the exception names the first view not found.
        int i = 2131362572;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362572);
        if (appCompatImageView != null) {
            i = 2131363181;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363181);
            if (textView != null) {
                this.binding = new ImageTextBinding((RelativeLayout) view, appCompatImageView, textView);
                return;
            }
        }
        // Thrown from the constructor, so a wrong layout fails when the holder is created rather
        // than at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
