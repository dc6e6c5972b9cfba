/*
 * Binds a layout with a single TextView, reachable as text or name. bind finds the text view under
 * rootView and keeps rootView as root, and inflate builds the layout and binds its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/** View binding of layout/list_header_view.xml. */
public final class HeaderBinding implements ViewBinding {

    public final View root;
    public final TextView text;
    /** Same view as {@link #text}. */
    public final TextView name;

    /**
     * When built from the text view alone, root becomes text.getRootView(): the top of whatever
     * hierarchy the view is in when this runs. It may therefore differ from the root bind would
     * have kept.
     */
    public HeaderBinding(TextView text) {
        this(text.getRootView(), text);
    }

    private HeaderBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
        this.name = text;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        id = R.id.id_04fc;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new HeaderBinding(rootView, text);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_header_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        // With no parent nothing is attached. attachToParent is false, so addView is never called
        // on the null parent.
        return inflate(inflater, null, false);
    }
}
