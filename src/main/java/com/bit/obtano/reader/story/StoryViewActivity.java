/*
 * Shows one downloaded issue in a WebView. onCreate builds the view binding by hand, reads the
 * issue id from the launching intent, and loads a local file URL under that issue's folder with
 * JavaScript and autoplay enabled. onDestroy deletes that same folder. issueId is the state the
 * two share, and the files exist only while the activity lives.
 */
package com.bit.obtano.reader.story;

import app.core.AppUtils;
import app.databinding.MoreFragmentBinding;
import app.story.BaseStoryActivity;
import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;

public class StoryViewActivity extends BaseStoryActivity {

    public MoreFragmentBinding binding;
    public String issueId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout without a parent and checks for the one required child, failing with
        // its resource name instead of at a later null dereference.
        View root = getLayoutInflater().inflate(2131558466, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(root, 2131363246);
        if (webView == null) {
            String resourceName = root.getResources().getResourceName(2131363246);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new MoreFragmentBinding(layout, webView);

        setContentView(layout);

        // Get the issueId string using intent
        Intent intent = getIntent();
        if (intent != null) {
            issueId = intent.getStringExtra("issue_id");
            // A missing extra becomes an empty id, which onDestroy treats as nothing to delete.
            if (issueId == null)
                issueId = "";
        }

        String html = "file:///data/data/com.bit.obtano/obtano/" + issueId + AppUtils.decode("2f696e6465782e68746d6c");

        WebSettings webSettings = ((WebView) binding.webView).getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultFontSize(14);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        ((WebView) binding.webView).clearCache(true);

        ((WebView) binding.webView).setWebViewClient(new WebViewClient());
        ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
        ((WebView) binding.webView).loadUrl(html);
    }

    @Override
    public final void onDestroy() {

        File folder = new File("/data/data/com.bit.obtano/obtano/" + issueId);

        // With an empty id the path would name the shared parent folder itself, so the emptiness
        // check keeps every other issue's files from being deleted.
        if (issueId != null && !issueId.isEmpty() && folder.exists()) {
            AppUtils.deleteRecursive(folder);
        }

        super.onDestroy();
    }

}
