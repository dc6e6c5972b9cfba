package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/** View binding of layout/layout_error.xml: the error view with its retry button. */
public final class LayoutErrorBinding implements ViewBinding {
    public final RelativeLayout root;
    /** Same view as {@link #root}. */
    public final RelativeLayout errorView;
    public final Button retryButton;

    public LayoutErrorBinding(RelativeLayout root, Button retryButton) {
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
        return new LayoutErrorBinding((RelativeLayout) rootView, retryButton);
    }
}
