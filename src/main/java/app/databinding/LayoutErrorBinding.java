/*
 * Binds the error view and its retry button, and also fills the fields of AuthorBinding. bind
 * checks only the retry button, then the constructor sets both the binding's own fields and the
 * inherited container and content.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/layout_error.xml: the error view with its retry button. The shrunk code
 * also reads it through the merged AuthorBinding (kind 31: container the error view, content its
 * message text), so it is one of those too.
 */
public final class LayoutErrorBinding extends AuthorBinding implements ViewBinding {
    public final RelativeLayout root;
    /** Same view as {@link #root}. */
    public final RelativeLayout errorView;
    public final Button retryButton;

    public LayoutErrorBinding(RelativeLayout root, Button retryButton) {
        // The superclass gets the root with kind 31 and nulls first, and the inherited container
        // and content are set just after, so they are filled even when the superclass left them
        // empty.
        super(root, null, null, null, 31);
        this.container = root;
        // content is looked up by id, not passed in. If error_message_text is absent it is simply
        // null here, unlike the retry button, which bind requires.
        this.content = root.findViewById(R.id.error_message_text);
        this.root = root;
        this.errorView = root;
        this.retryButton = retryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutErrorBinding bind(View rootView) {
        int id = R.id.error_retry_button;
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casts the root, so bind must be given a RelativeLayout root or it throws
        // ClassCastException.
        return new LayoutErrorBinding((RelativeLayout) rootView, retryButton);
    }
}
