/*
 * Holder for an image-and-text row; its binding starts null and is set by whoever creates the
 * holder.
 */
package app.ui.list;

import android.view.View;

import app.databinding.ImageTextBinding;
import app.ui.group.BaseHolder2;

public final class ContentHolder extends BaseHolder2 {
    public ImageTextBinding binding;

    public ContentHolder(View view) {
        super(view);
    }
}
