/*
 * Holds the views of one issue page. A page is either an article, with a title, page number and
 * WebView, or the contents page with its ListView. Both layouts are bound at once, whichever is
 * shown.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_article_page.xml: one page of a newspaper issue. */
public final class ItemArticlePageBinding implements ViewBinding {
    public final FrameLayout root;
    /** Shown for an article page. */
    public final LinearLayout articleLayout;
    /** Shown for the contents page. */
    public final LinearLayout contentLayout;
    public final ListView contentList;
    public final TextView titleView;
    public final TextView pageNumberView;
    public final WebView webView;

    /**
     * Stores each argument as given with no null checks, so a missing view surfaces only when a
     * caller touches its field.
     */
    public ItemArticlePageBinding(FrameLayout root, LinearLayout articleLayout, LinearLayout contentLayout, ListView contentList,
                                  TextView titleView, TextView pageNumberView, WebView webView) {
        this.root = root;
        this.articleLayout = articleLayout;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
        this.titleView = titleView;
        this.pageNumberView = pageNumberView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
