/*
 * Pager adapter for one issue. Page 0 is a contents list, and every other page shows one extracted
 * article file in a WebView. Its fields must be assigned before it is set on the pager. pageNames
 * fixes the page count and each page's kind, articles fills the contents list, and pager lets a
 * tap in that list jump to a page. Each page is inflated and wired on demand, then removed when
 * the pager destroys it.
 */
package com.bit.obtano.reader.newspaper;

import app.ui.list.ImageListAdapter2;

import app.core.AppUtils;
import app.core.SessionPrefs;

import androidx.viewbinding.ViewBindings;

import app.databinding.ItemArticlePageBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Locale;

public final class ArticlePagerAdapter extends PagerAdapter {
    public Context context;
    /**
     * Handed to the contents list adapter as its language.
     */
    public SessionPrefs fontLoader;
    /**
     * Names in page order: "content" at index 0, then one article file name per page, resolved
     * inside the issue folder.
     */
    public List pageNames;
    public String issueId;
    /**
     * Title/thumbnail items for the contents list, in the same order as the article pages.
     */
    public List articles;
    /**
     * Read by PagePickListener to switch pages after a contents tap.
     */
    public ViewPager pager;
    /**
     * Holds only the binding of the most recently instantiated page. Each call overwrites it, so
     * it does not track the page currently shown.
     */
    public ItemArticlePageBinding views;

    @Override
    public final int getCount() {
        // With no page names the pager shows no pages.
        List list = this.pageNames;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which instantiateItem returns.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup group, int position) {
        Context context = this.context;
        // The page layout is inflated without attaching it; it is attached at index 0 further
        // down.
        View view = LayoutInflater.from(context).inflate(2131558650, group, false);
        // missingId always holds the id about to be looked up, so the exception at the end names
        // the first child view the layout lacks.
        int missingId = 2131362592;
        LinearLayout articleLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362592);
        if (articleLayout != null) {
            missingId = 2131362603;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362603);
            if (contentLayout != null) {
                missingId = 2131362629;
                ListView contentList = (ListView) ViewBindings.findChildViewById(view, 2131362629);
                if (contentList != null) {
                    missingId = 2131363121;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363121);
                    if (titleView != null) {
                        missingId = 2131363154;
                        TextView pageNumberView = (TextView) ViewBindings.findChildViewById(view, 2131363154);
                        if (pageNumberView != null) {
                            missingId = 2131363247;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363247);
                            if (webView != null) {
                                FrameLayout root = (FrameLayout) view;
                                this.views = new ItemArticlePageBinding(root, articleLayout, contentLayout,
                                        contentList, titleView, pageNumberView, webView);
                                // Both page kinds get the same WebView setup: JavaScript on, UTF-8
                                // as the default encoding, small default text, no scroll bars, and
                                // plain clients so links load inside the view.
                                WebSettings settings = webView.getSettings();
                                settings.setJavaScriptEnabled(true);
                                settings.setDefaultTextEncodingName("UTF-8");
                                settings.setDefaultFontSize(10);
                                ((WebView) this.views.webView).clearCache(false);
                                ((WebView) this.views.webView).requestFocusFromTouch();
                                ((WebView) this.views.webView).setVerticalScrollBarEnabled(false);
                                ((WebView) this.views.webView).setHorizontalScrollBarEnabled(false);
                                ((WebView) this.views.webView).setWebViewClient(new WebViewClient());
                                ((WebView) this.views.webView).setWebChromeClient(new WebChromeClient());
                                ((TextView) this.views.titleView).setTypeface(AppUtils.typeface);
                                // Page kind is chosen by name, ignoring case, not by position. Any
                                // page named "content" shows the list.
                                if ("content".equalsIgnoreCase((String) this.pageNames.get(position))) {
                                    // Contents page: show the article list.
                                    ((LinearLayout) this.views.contentLayout).setVisibility(0);
                                    ((LinearLayout) this.views.articleLayout).setVisibility(8);
                                    ImageListAdapter2 listAdapter = new ImageListAdapter2();
                                    listAdapter.context = context;
                                    listAdapter.folder = this.issueId;
                                    listAdapter.items = this.articles;
                                    listAdapter.language = this.fontLoader;
                                    ((ListView) this.views.contentList).setAdapter(listAdapter);
                                    ((ListView) this.views.contentList).setOnItemClickListener(new PagePickListener(this));
                                } else {
                                    // Article page: show the extracted HTML file.
                                    ((LinearLayout) this.views.contentLayout).setVisibility(8);
                                    ((LinearLayout) this.views.articleLayout).setVisibility(0);
                                    ((WebView) this.views.webView)
                                            .loadUrl("file:///data/data/com.bit.obtano/obtano/" + this.issueId + "/"
                                            + (String) this.pageNames.get(position));
                                    TextView pageNumber = (TextView) this.views.pageNumberView;
                                    Locale locale = Locale.ENGLISH;
                                    // The count excludes the contents page. With five pages
                                    // (contents plus four articles), position 3 shows "3/4".
                                    pageNumber.setText(position + "/" + (getCount() - 1));
                                }
                                group.addView((FrameLayout) this.views.root, 0);
                                return (FrameLayout) this.views.root;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removes the root view that instantiateItem returned for this page.
        viewGroup.removeView((View) obj);
    }
}
