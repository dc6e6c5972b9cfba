/*
 * Holds a tutorial page's views: the root layout, a nested error-layout binding, a progress bar, a
 * toolbar and the web view. The nested binding is passed in already built, so the caller binds the
 * included error layout before this screen's binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityTutorialBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActivityCustomWebviewBinding includedLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    /** Same binding as {@link #includedLayout}: the error layout shown when the page fails. */
    public final ActivityCustomWebviewBinding errorLayout;

    public ActivityTutorialBinding(LinearLayout p0, ActivityCustomWebviewBinding p1, ProgressBar p2, Toolbar p3, WebView p4) {
        this.root = p0;
        this.includedLayout = p1;
        this.progressBar = p2;
        this.toolbar = p3;
        this.webView = p4;
        // Set from p1 directly, which gives the same object as includedLayout.
        this.errorLayout = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
