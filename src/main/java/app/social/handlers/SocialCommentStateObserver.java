/*
 * Switches SocialCommentFragment between its progress bar, web view and error view as each
 * Resource arrives, leaving exactly one of them visible for Loading, Success and Error. Success
 * loads its value into the WebView as a URL. Any other Resource leaves the views as they were.
 */
package app.social.handlers;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.databinding.LayoutErrorBinding;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.SocialCommentFragment;

public final class SocialCommentStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SocialCommentFragment fragment;

    public SocialCommentStateObserver(SocialCommentFragment socialCommentFragment) {
        super(1);
        this.fragment = socialCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource response = (Resource) obj;
        boolean z = response instanceof Resource.Loading;
        SocialCommentFragment socialCommentFragment = this.fragment;
        if (z) {
            ((ProgressBar) socialCommentFragment.getBinding().progressBar).setVisibility(0);
            ((WebView) socialCommentFragment.getBinding().webView).setVisibility(8);
            ((RelativeLayout) ((LayoutErrorBinding) socialCommentFragment.getBinding().errorLayout).errorView).setVisibility(8);
        } else if (response instanceof Resource.Success) {
            ((ProgressBar) socialCommentFragment.getBinding().progressBar).setVisibility(8);
            ((WebView) socialCommentFragment.getBinding().webView).setVisibility(0);
            ((RelativeLayout) ((LayoutErrorBinding) socialCommentFragment.getBinding().errorLayout).errorView).setVisibility(8);
            ((WebView) socialCommentFragment.getBinding().webView).loadUrl((String) ((Resource.Success) response).component1());
        } else if (response instanceof Resource.Error) {
            ((ProgressBar) socialCommentFragment.getBinding().progressBar).setVisibility(8);
            ((WebView) socialCommentFragment.getBinding().webView).setVisibility(8);
            ((RelativeLayout) ((LayoutErrorBinding) socialCommentFragment.getBinding().errorLayout).errorView).setVisibility(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
