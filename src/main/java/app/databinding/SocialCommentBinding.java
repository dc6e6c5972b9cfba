/*
 * Binds the comments page: a back toolbar, a WebView with a progress bar, and an error view. The
 * error binding is not passed in but built during construction from a child of main, so main must
 * already contain that view when this binding is made.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.obtano.R;

/** View binding of layout/fragment_social_comment.xml: a post's comments page. */
public final class SocialCommentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBackBinding includeToolbar;
    public final RelativeLayout main;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final LayoutErrorBinding errorLayout;

    public SocialCommentBinding(ConstraintLayout root, ToolbarBackBinding includeToolbar, RelativeLayout main,
                                ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.includeToolbar = includeToolbar;
        this.main = main;
        this.progressBar = progressBar;
        this.webView = webView;
        // LayoutErrorBinding.bind runs inside the constructor, so a social_comment_error view
        // without its retry button makes building this binding throw.
        this.errorLayout = LayoutErrorBinding.bind(main.findViewById(R.id.social_comment_error));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
