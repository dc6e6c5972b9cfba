package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import M0.E0_2;
import app.viewbinding.ActivityCustomWebviewBinding;

public final class ImageHolder extends E0_2 {
    public final ActivityCustomWebviewBinding binding;

    /**
     * The row view itself must be an AppCompatImageView, and it becomes the binding's root.
     */
    public ImageHolder(View view) {
        super(view);
        AppCompatImageView imageView = (AppCompatImageView) view;
        this.binding = new ActivityCustomWebviewBinding(imageView);
    }
}
