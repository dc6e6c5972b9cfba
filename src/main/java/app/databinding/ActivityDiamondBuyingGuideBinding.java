/*
 * Holds the views of a web page screen: the root, two button panels, a progress bar, a toolbar and
 * the web view, so callers reach them through fields instead of looking them up. The constructor
 * stores the six views once and then copies the two panels into four alias fields. Each alias is
 * the same object as its source, so a listener or visibility change made through one name shows
 * through the other.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityDiamondBuyingGuideBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout buttonLeft;
    /** Same view as {@link #buttonLeft}. */
    public final LinearLayout retryButton;
    public final LinearLayout buttonRight;
    /** Same view as {@link #buttonRight}. */
    public final LinearLayout reloadButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    /** The no-network error panel (same view as {@link #buttonLeft}). */
    public final LinearLayout networkErrorView;
    /** The other-error panel (same view as {@link #buttonRight}). */
    public final LinearLayout errorView;

    /**
     * Parameter order fixes meaning: p1 becomes buttonLeft and p2 buttonRight, so swapping them at
     * the call site also swaps which panel the retry, reload and error aliases refer to.
     */
    public ActivityDiamondBuyingGuideBinding(LinearLayout p0, LinearLayout p1, LinearLayout p2, ProgressBar p3, Toolbar p4, WebView p5) {
        this.root = p0;
        this.buttonLeft = p1;
        this.buttonRight = p2;
        this.progressBar = p3;
        this.toolbar = p4;
        this.webView = p5;
        // The aliases read fields assigned above, so these lines must stay after those
        // assignments.
        this.reloadButton = this.buttonRight;
        this.retryButton = this.buttonLeft;
        this.networkErrorView = this.buttonLeft;
        this.errorView = this.buttonRight;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
