/*
 * Holds a payment web page's views: the root, two button panels, a progress bar, a toolbar and the
 * web view. The constructor stores the six views in parameter order and then fills the reload and
 * error aliases from the two panels. Each alias therefore refers to the same view as its source.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityPaymentWebviewBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout closeButton;
    public final LinearLayout retryButton;
    /** Same view as {@link #retryButton}. */
    public final LinearLayout reloadButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    /** The no-network error panel (same view as {@link #closeButton}). */
    public final LinearLayout networkErrorView;
    /** The other-error panel (same view as {@link #retryButton}). */
    public final LinearLayout errorView;

    /**
     * p1 becomes closeButton and p2 retryButton; swapping them at the call site would also swap
     * which panel each error alias refers to.
     */
    public ActivityPaymentWebviewBinding(LinearLayout p0, LinearLayout p1, LinearLayout p2, ProgressBar p3, Toolbar p4, WebView p5) {
        this.root = p0;
        this.closeButton = p1;
        this.retryButton = p2;
        this.progressBar = p3;
        this.toolbar = p4;
        this.webView = p5;
        // The aliases read fields set above and must stay after those assignments.
        this.reloadButton = this.retryButton;
        this.networkErrorView = this.closeButton;
        this.errorView = this.retryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
