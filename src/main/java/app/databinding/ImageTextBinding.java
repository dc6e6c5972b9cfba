/*
 * Binds a list row made of an image and a text, the text also reachable as name. bind finds the
 * image and then the text under rootView, then casts rootView to ViewGroup, so a root of another
 * type throws ClassCastException after both lookups succeed. getRoot returns the ViewGroup type
 * itself, so callers need no cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/** View binding of layout/item_grouped_list_adapter_00ca.xml. */
public final class ImageTextBinding implements ViewBinding {

    public final ViewGroup root;
    public final ImageView image;
    public final TextView text;
    /** Same view as {@link #text}. */
    public final TextView name;

    public ImageTextBinding(ViewGroup root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.name = this.text;
    }

    /**
     * Sets the same fields as the other constructor, with image and root swapped in the signature.
     * Both leave identical state, so either order may be called.
     */
    public ImageTextBinding(ImageView image, ViewGroup root, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.name = this.text;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    public static ImageTextBinding bind(View rootView) {
        int id;
        id = R.id.image_0305;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ImageTextBinding((ViewGroup) rootView, image, text);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the row's own root. addView then attaches it when
        // asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_grouped_list_adapter_00ca, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
