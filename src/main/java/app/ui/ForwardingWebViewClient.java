/*
 * Drives loading and error display for several web screens through one WebViewClient, where kind
 * decides how target is cast and which of its views change. When a page starts, the screen's
 * progress indicator is shown. For kinds 2 and 4 to 8, the error callbacks store the error code in
 * a field of the screen. onPageFinished then reads that code back: 0 shows the web view, and
 * anything else shows an error view. Kind 9 instead writes its error text straight from the error
 * callbacks. Kind 4 also passes link navigation to PaymentWebViewActivity.handleExternalUrl, and
 * kinds without a case use the base WebViewClient behaviour.
 */
package app.ui;

import app.databinding.AuthorBinding;

import app.databinding.ActivityCustomWebviewBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.bit.obtano.social.post.ui.SocialCommentFragment;
import com.bit.obtano.ui.activity.DiamondBuyingGuideActivity;
import com.bit.obtano.ui.activity.MyTelCodaActivity;
import com.bit.obtano.ui.activity.PaymentWebViewActivity;
import com.bit.obtano.ui.activity.PolicyActivity;
import com.bit.obtano.ui.activity.SeriesActivity;
import com.bit.obtano.ui.activity.ShopActivity;
import com.bit.obtano.ui.activity.TutorialActivity;


// One client for several screens; kind selects the screen held in target.
public final class ForwardingWebViewClient extends WebViewClient {
    /**
     * Kinds 0 to 9 expect target to be, in order: ActivityCustomWebviewBinding, C0_2,
     * DiamondBuyingGuideActivity, MyTelCodaActivity, PaymentWebViewActivity, PolicyActivity,
     * SeriesActivity, ShopActivity, TutorialActivity, SocialCommentFragment. A mismatched target
     * fails with ClassCastException on the first callback that casts it.
     * Kind 1 (C0_2) is the Facebook SDK's web dialog client, merged here by the shrunk build; it
     * needs SDK internals, so its cases are left out.
     */
    public final int kind;
    /**
     * Cast anew in every callback, so the screen's fields are read as they stand at each event.
     */
    public final Object target;

    public ForwardingWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Turns the code that the error callbacks stored during the load into what stays visible.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            // ContentLoadingProgressBar.show waits a short delay before appearing, and hide waits
            // until the bar has been shown for a minimum time. A quick load may therefore never
            // show the bar at all.
            case 0:
                ((ContentLoadingProgressBar) ((ActivityCustomWebviewBinding) this.target).root).hide();
                return;
            case 2:
                DiamondBuyingGuideActivity target2 = (DiamondBuyingGuideActivity) this.target;
                // Set on every finish, whatever ends up shown, before the visibility choice below.
                target2.binding.networkErrorView.setClickable(true);
                target2.binding.errorView.setClickable(true);
                // There are three outcomes, where visibility 0 is VISIBLE and 8 is GONE. For
                // example, errorCode -2 or -8 hides the web view and shows networkErrorView. A
                // code of -6 shows errorView instead, and 0 shows only the web view.
                if (target2.errorCode != 0) {
                    if (target2.errorCode != -8) {
                        if (target2.errorCode != -2) {
                            view.setVisibility(8);
                            target2.binding.networkErrorView.setVisibility(8);
                            target2.binding.errorView.setVisibility(0);
                            return;
                        } else {
                            view.setVisibility(8);
                            target2.binding.networkErrorView.setVisibility(0);
                            target2.binding.errorView.setVisibility(8);
                            return;
                        }
                    } else {
                        view.setVisibility(8);
                        target2.binding.networkErrorView.setVisibility(0);
                        target2.binding.errorView.setVisibility(8);
                        return;
                    }
                }
                // A code of 0 is taken as no error, so the page is shown and both error views are
                // hidden.
                view.setVisibility(0);
                target2.binding.networkErrorView.setVisibility(8);
                target2.binding.errorView.setVisibility(8);
                return;
            // Kinds 1 and 3 and any value outside 0 to 9 fall here. Kind 0 and kinds 2 and 4 to 9
            // each return from their own case.
            default:
                super.onPageFinished(view, url);
                return;
            // Same rule as kind 2, with progressCount holding the stored error code: -8 or -2
            // shows networkErrorView, and any other nonzero value shows errorView.
            case 4:
                PaymentWebViewActivity target3 = (PaymentWebViewActivity) this.target;
                target3.binding.networkErrorView.setClickable(true);
                target3.binding.errorView.setClickable(true);
                if (target3.progressCount != 0) {
                    if (target3.progressCount != -8) {
                        if (target3.progressCount != -2) {
                            view.setVisibility(8);
                            target3.binding.networkErrorView.setVisibility(8);
                            target3.binding.errorView.setVisibility(0);
                            return;
                        } else {
                            view.setVisibility(8);
                            target3.binding.networkErrorView.setVisibility(0);
                            target3.binding.errorView.setVisibility(8);
                            return;
                        }
                    } else {
                        view.setVisibility(8);
                        target3.binding.networkErrorView.setVisibility(0);
                        target3.binding.errorView.setVisibility(8);
                        return;
                    }
                }
                view.setVisibility(0);
                target3.binding.networkErrorView.setVisibility(8);
                target3.binding.errorView.setVisibility(8);
                return;
            // There are only two outcomes. A loadState of 0 shows the web view; any nonzero code,
            // such as -2 from a failed host lookup, shows errorLayout and hides the web view.
            case 5:
                if (((PolicyActivity) this.target).loadState == 0) {
                    ((LinearLayout) ((PolicyActivity) this.target).binding.errorLayout.root).setVisibility(8);
                    ((PolicyActivity) this.target).binding.webView.setVisibility(0);
                    return;
                }
                ((LinearLayout) ((PolicyActivity) this.target).binding.errorLayout.root).setVisibility(0);
                ((PolicyActivity) this.target).binding.webView.setVisibility(8);
                return;
            case 6:
                // The rule is the same, using SeriesActivity.page, which holds the error code. Its views are reached
                // through progressDialog.
                if (((SeriesActivity) this.target).page == 0) {
                    ((LinearLayout) ((ActivityCustomWebviewBinding) ((SeriesActivity) this.target).progressDialog.errorLayout).root).setVisibility(8);
                    ((WebView) ((SeriesActivity) this.target).progressDialog.webView).setVisibility(0);
                    return;
                }
                ((LinearLayout) ((ActivityCustomWebviewBinding) ((SeriesActivity) this.target).progressDialog.errorLayout).root).setVisibility(0);
                ((WebView) ((SeriesActivity) this.target).progressDialog.webView).setVisibility(8);
                return;
            // Same two-way rule, read from currentPage, which the error callbacks fill with the
            // error code.
            case 7:
                if (((ShopActivity) this.target).currentPage == 0) {
                    ((LinearLayout) ((ShopActivity) this.target).binding.errorLayout.root).setVisibility(8);
                    ((ShopActivity) this.target).binding.webView.setVisibility(0);
                    return;
                }
                ((LinearLayout) ((ShopActivity) this.target).binding.errorLayout.root).setVisibility(0);
                ((ShopActivity) this.target).binding.webView.setVisibility(8);
                return;
            // Same two-way rule, read from loadAttempts, which holds the last stored error code.
            case 8:
                if (((TutorialActivity) this.target).loadAttempts == 0) {
                    ((LinearLayout) ((TutorialActivity) this.target).binding.errorLayout.root).setVisibility(8);
                    ((TutorialActivity) this.target).binding.webView.setVisibility(0);
                    return;
                }
                ((LinearLayout) ((TutorialActivity) this.target).binding.errorLayout.root).setVisibility(0);
                ((TutorialActivity) this.target).binding.webView.setVisibility(8);
                return;
            // Kind 9 keeps no error state here. A finished load shows the web view and hides the
            // error layout, unless an error callback has already shown the error layout.
            case 9:
                ((ProgressBar) ((SocialCommentFragment) this.target).getBinding().progressBar).setVisibility(8);
                if (((RelativeLayout) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).container).getVisibility() != 0) {
                    ((WebView) ((SocialCommentFragment) this.target).getBinding().webView).setVisibility(0);
                    ((RelativeLayout) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).container).setVisibility(8);
                }
                return;
        }
    }

    /**
     * Shows the screen's progress indicator at the start of each load.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 0:
                ((ContentLoadingProgressBar) ((ActivityCustomWebviewBinding) this.target).root).show();
                return;
            case 2:
                ((DiamondBuyingGuideActivity) this.target).binding.progressBar.setVisibility(0);
                return;
            case 3:
                ((ProgressBar) ((MyTelCodaActivity) this.target).binding.progressBar).setVisibility(0);
                return;
            case 4:
                ((PaymentWebViewActivity) this.target).binding.progressBar.setVisibility(0);
                return;
            case 5:
                ((PolicyActivity) this.target).binding.progressBar.setVisibility(0);
                return;
            case 6:
                ((ProgressBar) ((SeriesActivity) this.target).progressDialog.progressBar).setVisibility(0);
                return;
            case 7:
                ((ShopActivity) this.target).binding.progressBar.setVisibility(0);
                return;
            case 8:
                ((TutorialActivity) this.target).binding.progressBar.setVisibility(0);
                return;
            // Kind 9 takes this branch. Besides showing the progress bar, it hides the web view
            // and the error layout, so each new load starts with both hidden until onPageFinished
            // or an error callback shows one.
            default:
                ((ProgressBar) ((SocialCommentFragment) this.target).getBinding().progressBar).setVisibility(0);
                ((WebView) ((SocialCommentFragment) this.target).getBinding().webView).setVisibility(8);
                ((RelativeLayout) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).container).setVisibility(8);
                return;
        }
    }

    /**
     * Stores the error code in the screen's field for onPageFinished to read. A later error in the
     * same load overwrites an earlier one.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This is the older overload. On API 23 and later, the default of the WebResourceRequest
        // overload forwards main-frame errors here.
        switch (this.kind) {
            case 2:
                ((DiamondBuyingGuideActivity) this.target).errorCode = errorCode;
                return;
            // Kinds 0, 1, 3 and 9 and any unlisted values keep the base behaviour, so kind 9's
            // error text is set only by the newer overload.
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
            case 4:
                ((PaymentWebViewActivity) this.target).progressCount = errorCode;
                return;
            case 5:
                ((PolicyActivity) this.target).loadState = errorCode;
                return;
            case 6:
                ((SeriesActivity) this.target).page = errorCode;
                return;
            case 7:
                ((ShopActivity) this.target).currentPage = errorCode;
                return;
            case 8:
                ((TutorialActivity) this.target).loadAttempts = errorCode;
                return;
        }
    }

    /**
     * Kind 9 cancels the load rather than proceeding, then shows the cause in its error layout.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        switch (this.kind) {
            case 9:
                // A null handler skips the cancel, but the error layout is still shown.
                if (handler != null) {
                    handler.cancel();
                }
                ((RelativeLayout) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).container).setVisibility(0);
                // Primary errors are SslError constants: 0 is SSL_NOTYETVALID, 1 SSL_EXPIRED, 2
                // SSL_IDMISMATCH and 3 SSL_UNTRUSTED. Codes 4 and 5, and a null error, get the
                // generic message.
                Integer valueOf = error != null ? Integer.valueOf(error.getPrimaryError()) : null;
                if (valueOf != null && valueOf.intValue() == 1) {
                    ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("The certificate has expired.");
                    return;
                } else if (valueOf != null && valueOf.intValue() == 2) {
                    ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("Hostname mismatch.");
                    return;
                } else if (valueOf != null && valueOf.intValue() == 0) {
                    ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("The certificate is not yet valid.");
                    return;
                } else if (valueOf != null && valueOf.intValue() == 3) {
                    ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("The certificate authority is not trusted.");
                    return;
                } else {
                    ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("An SSL error occurred.");
                    return;
                }
            // The base implementation cancels the load.
            default:
                super.onReceivedSslError(webView, handler, error);
                return;
        }
    }

    /**
     * Kind 4 hands the request's URL to handleExternalUrl. Its return value tells the WebView
     * whether to skip loading the URL, where true means the app has handled it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url;
        switch (this.kind) {
            case 4:
                url = request.getUrl().toString();
                return PaymentWebViewActivity.handleExternalUrl((PaymentWebViewActivity) this.target, view, url);
            default:
                // The default forwards the URL to the String overload.
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Called directly on older platforms and also through the other overload's default. Kind 4 is
     * handled in both overloads, so either path gives the same result. Other kinds end at the
     * base, which lets the WebView load the URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind) {
            default:
                return super.shouldOverrideUrlLoading(view, url);
            case 4:
                return PaymentWebViewActivity.handleExternalUrl((PaymentWebViewActivity) this.target, view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This newer overload fires for every failing resource, not just the main frame. For kinds
        // 2 to 8, only a main-frame failure marks the page as failed.
        if (this.kind >= 2 && this.kind <= 8 && !request.isForMainFrame()) {
            return;
        }
        // Kinds 2 to 8 store the code here and do not call super, so the older overload never runs
        // for them and the code is written once.
        switch (this.kind) {
            case 2:
                ((DiamondBuyingGuideActivity) this.target).errorCode = error.getErrorCode();
                return;
            // Kinds 0 and 1 and any unlisted values go to the base. For a main-frame error the
            // base calls the older overload, whose default also uses the base.
            default:
                super.onReceivedError(view, request, error);
                return;
            case 4:
                ((PaymentWebViewActivity) this.target).progressCount = error.getErrorCode();
                return;
            case 5:
                ((PolicyActivity) this.target).loadState = error.getErrorCode();
                return;
            case 6:
                ((SeriesActivity) this.target).page = error.getErrorCode();
                return;
            case 7:
                ((ShopActivity) this.target).currentPage = error.getErrorCode();
                return;
            case 8:
                ((TutorialActivity) this.target).loadAttempts = error.getErrorCode();
                return;
            case 9:
                // The WebResourceError getters exist from API 23. The codes are -6 ERROR_CONNECT,
                // -8 ERROR_TIMEOUT and -2 ERROR_HOST_LOOKUP; any other code shows the platform
                // description. A main-frame failure also shows the error layout.
                if (request.isForMainFrame()) {
                    ((RelativeLayout) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).container).setVisibility(0);
                }
                // Subresource failures still replace the message text below, even though only a
                // main-frame failure shows the layout.
                if (Build.VERSION.SDK_INT >= 23) {
                    Integer valueOf = error != null ? Integer.valueOf(error.getErrorCode()) : null;
                    if (valueOf != null && valueOf.intValue() == -6) {
                        ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("Failed to connect to the server.");
                        return;
                    } else if (valueOf != null && valueOf.intValue() == -8) {
                        ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("Connection timed out.");
                        return;
                    } else if (valueOf != null && valueOf.intValue() == -2) {
                        ((TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content).setText("Unable to resolve host.");
                        return;
                    } else {
                        // Any other code, for example -1, produces the prefix followed by the
                        // platform description. A null error appends the text null.
                        TextView textView = (TextView) ((AuthorBinding) ((SocialCommentFragment) this.target).getBinding().errorLayout).content;
                        StringBuilder sb = new StringBuilder();
                        sb.append("An unexpected error occurred: ");
                        sb.append(error != null ? error.getDescription() : null);
                        textView.setText(sb.toString());
                        return;
                    }
                }
                // Below API 23 the message text is left as it was.
                return;
        }
    }
}
