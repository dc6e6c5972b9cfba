package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class MoreFragmentBinding implements ViewBinding {

    public final View root;
    public final ConstraintLayout inflate;
    public final WebView webView;

    public MoreFragmentBinding(ConstraintLayout p0, WebView p1) {
        this.root = p0;
        this.inflate = p0;
        this.webView = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
