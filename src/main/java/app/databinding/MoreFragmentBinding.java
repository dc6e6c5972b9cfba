/*
 * Binds the More screens, which come in two shapes. A web-page layout has a WebView, and the More
 * tab has a list. The constructor used sets kind and leaves the other shape's view null, so
 * callers branch on kind before reading webView or listView.
 */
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
    /** The More tab's list (a ListView); null in the web-page layouts. */
    public final View listView;
    /** Which layout this binding holds: 0 a web page, 23 the More tab's list. */
    public final int kind;

    /**
     * Web-page form: kind is 0 and listView stays null.
     */
    public MoreFragmentBinding(ConstraintLayout p0, WebView p1) {
        this.root = p0;
        this.inflate = p0;
        this.webView = p1;
        this.listView = null;
        this.kind = 0;
    }

    /** The More tab's layout: the root and its list. */
    public MoreFragmentBinding(ConstraintLayout root, View listView, int kind) {
        this.root = root;
        this.inflate = root;
        // The mirror of the first constructor: webView is null in this form, and kind is whatever
        // the caller passes.
        this.webView = null;
        this.listView = listView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
