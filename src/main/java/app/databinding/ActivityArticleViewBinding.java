/*
 * Holds the article screen's root, toolbar and page pager, handed in by the caller; getRoot
 * returns the LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/** View binding of layout/activity_article_view.xml: a newspaper issue, page by page. */
public final class ActivityArticleViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ViewPager pager;

    /**
     * The caller supplies views that are already inflated; nothing is looked up here.
     */
    public ActivityArticleViewBinding(LinearLayout root, Toolbar toolbar, ViewPager pager) {
        this.root = root;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
