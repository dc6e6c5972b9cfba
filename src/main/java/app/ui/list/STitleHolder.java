/*
 * Wraps a feed section row's view, its ImageTextBinding (bound once, when the holder is made) and
 * the FeedAdapter that created it.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

/** Row of a feed section shown as small title cards (cover and title). */
public final class STitleHolder extends RecyclerView.ViewHolder {
    public final FeedAdapter adapter;
    public final ImageTextBinding binding;

    public STitleHolder(FeedAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The view must carry the ImageText layout's views, because bind looks them up in it.
        this.binding = ImageTextBinding.bind(view);
    }
}
