/*
 * Binds a layout holding an image and a title, each also exposed under a second name. bind looks
 * up the image first and then the title, throws on the first one missing, and keeps the view it
 * was given as root; from and bindView only call bind. inflate creates the layout without
 * attaching, adds it to the parent if asked, then binds it.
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

/** View binding of layout/item_multi_type_adapter_00f8.xml. */
public final class IconLabelBinding implements ViewBinding {

    public final View root;
    public final ImageView image;
    public final TextView title;
    /** Same view as {@link #image}. */
    public final ImageView icon;
    /** Same view as {@link #title}. */
    public final TextView label;

    /**
     * root is taken from image.getRootView(), so it reflects the hierarchy the image is in at
     * construction, not necessarily the view bind would use.
     */
    public IconLabelBinding(ImageView image, TextView title) {
        this(image.getRootView(), image, title);
    }

    private IconLabelBinding(View root, ImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.icon = image;
        this.label = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IconLabelBinding bind(View rootView) {
        int id;
        id = R.id.image_030f;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new IconLabelBinding(rootView, image, title);
    }

    public static IconLabelBinding from(View rootView) {
        return bind(rootView);
    }

    public static IconLabelBinding bindView(View rootView) {
        return bind(rootView);
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView gives bind the item's own root
        // rather than the parent. The parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_multi_type_adapter_00f8, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static IconLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
