/*
 * Wraps a row whose inflated root is itself the image view. A layout with any other root type
 * fails the cast when the holder is made.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ActivityCustomWebviewBinding;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ActivityCustomWebviewBinding binding;

    public ImageHolder(View view) {
        super(view);
        AppCompatImageView imageView = (AppCompatImageView) view;
        this.binding = new ActivityCustomWebviewBinding(imageView);
    }
}
