/*
 * One class covers several layouts, chosen by constructor: a single root view, a root with a web
 * view, a card with a progress bar and web view, or a root with a grid. Fields a layout lacks are
 * null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/**
 * The single-view bindings the shrinker merged into one class (a row's one image, text or rating
 * view, an included retry layout), and the web page screen's binding (root and web view). The one
 * view is the root; {@code view} and {@code label} name the same view for the rows that read it so.
 */
public class ActivityCustomWebviewBinding implements ViewBinding {

    public final View root;
    public final View view;
    public final View label;
    public final WebView webView;
    /** The cartoon list's grid (a GridView); null in the other layouts. */
    public final View gridView;

    public ActivityCustomWebviewBinding(View root) {
        this.root = root;
        this.view = root;
        this.label = root;
        this.webView = null;
        this.gridView = null;
    }

    /**
     * The overload is picked by the second argument's static type, so a bare null is ambiguous
     * between this constructor and the GridView one and does not compile.
     */
    public ActivityCustomWebviewBinding(View root, WebView webView) {
        this.root = root;
        this.view = root;
        this.label = root;
        this.webView = webView;
        this.gridView = null;
    }

    /**
     * The web-page dialog (a CardView holding a progress bar and a web view). The page client
     * (ForwardingWebViewClient kind 0) reads the progress bar from {@code root}, so root holds
     * the bar and {@code view} the card, which {@link #getRoot()} gives.
     */
    public ActivityCustomWebviewBinding(View card, View progressBar, WebView webView) {
        this.root = progressBar;
        this.view = card;
        this.label = progressBar;
        this.webView = webView;
        this.gridView = null;
    }

    /** The cartoon list's layout: the root and its grid. */
    public ActivityCustomWebviewBinding(View root, android.widget.GridView gridView) {
        this.root = root;
        this.view = root;
        this.label = root;
        this.webView = null;
        this.gridView = gridView;
    }

    /**
     * Returns view, not root. The two differ only for the card layout, where root is the progress
     * bar.
     */
    @Override
    public View getRoot() {
        return view;
    }
}
