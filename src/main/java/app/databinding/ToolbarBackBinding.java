/*
 * Binds a toolbar with a back button. bind requires only the button and stores the given root as
 * is, so getRoot returns exactly the view bind received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/** View binding of layout/toolbar_back.xml: a toolbar with a back button. */
public final class ToolbarBackBinding implements ViewBinding {
    public final View root;
    public final ImageButton button;

    public ToolbarBackBinding(View root, ImageButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The button is the only required child; if it is missing, the exception names R.id.button by
     * its resource name.
     */
    public static ToolbarBackBinding bind(View rootView) {
        int id = R.id.button;
        ImageButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView is not cast, so any View that contains the button can be bound.
        return new ToolbarBackBinding(rootView, button);
    }
}
