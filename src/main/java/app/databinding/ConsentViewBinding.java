/*
 * Holds a consent screen's root layout, toolbar and web view. The constructor stores the three
 * views it is given, and rootLayout repeats the root.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ConsentViewBinding implements ViewBinding {

    public final LinearLayout root;
    public final Toolbar toolbar;
    public final WebView webView;
    public final LinearLayout rootLayout;

    public ConsentViewBinding(LinearLayout p0, Toolbar p1, WebView p2) {
        this.root = p0;
        this.toolbar = p1;
        this.webView = p2;
        // Same LinearLayout as root, so both names refer to one view.
        this.rootLayout = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
