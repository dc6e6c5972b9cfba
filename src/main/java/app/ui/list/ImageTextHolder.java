package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ImageTextBinding;
import listener.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for an item with an image and a caption in an {@link ImageListAdapter}.
 */
public final class ImageTextHolder extends RecyclerView.ViewHolder {
    /** The view binding. */
    public final ImageTextBinding binding;
    /** The adapter (for reference). */
    public final ImageListAdapter adapter;

    /**
     * Constructor.
     *
     * @param adapter  the owning adapter
     * @param view     the view
     * @param listener the click listener
     */
    public ImageTextHolder(ImageListAdapter adapter, View view, ItemClickListener listener) {
        super(view);
        this.adapter = adapter;
        // id always holds the view being looked up, so the exception names the first missing one.
        int id = 2131362565;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362565);
        if (image != null) {
            id = 2131363155;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363155);
            if (text != null) {
                this.binding = new ImageTextBinding((RelativeLayout) view, image, text);
                // The click listener is set once per holder. Kind 0 passes this holder's c() to
                // listener.
                view.setOnClickListener(new TagClickListener(this, 0, listener));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
