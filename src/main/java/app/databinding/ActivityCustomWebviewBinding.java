package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/**
 * The single-view bindings the shrinker merged into one class (a row's one image, text or rating
 * view, an included retry layout), and the web page screen's binding (root and web view). The one
 * view is the root; {@code view} and {@code label} name the same view for the rows that read it so.
 */
public final class ActivityCustomWebviewBinding implements ViewBinding {

    public final View root;
    public final View view;
    public final View label;
    public final WebView webView;

    public ActivityCustomWebviewBinding(View root) {
        this.root = root;
        this.view = root;
        this.label = root;
        this.webView = null;
    }

    public ActivityCustomWebviewBinding(View root, WebView webView) {
        this.root = root;
        this.view = root;
        this.label = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
