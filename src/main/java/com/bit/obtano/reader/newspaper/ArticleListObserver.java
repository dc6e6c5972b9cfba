/*
 * Rebuilds the article pager whenever the observed article list changes. Each emission clears the
 * activity's shared titles and articles lists and refills them in item order: titles get the file
 * names, articles get title/thumbnail pairs. It then puts the "content" page first and installs a
 * fresh ArticlePagerAdapter that holds those same list objects, not copies.
 */
package com.bit.obtano.reader.newspaper;

import app.core.SessionPrefs;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.model2.ArticleInfo;
import com.bit.obtano.model.TitleThumb;

import java.util.List;

public final class ArticleListObserver implements Observer {
    public final ArticleViewActivity activity;

    public ArticleListObserver(ArticleViewActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a non-null List of ArticleInfo; the cast and the loop below
        // depend on it.
        List<ArticleInfo> items = (List) obj;
        ArticleViewActivity activity2 = this.activity;
        if (activity2.titles.size() > 0) {
            activity2.titles.clear();
        }
        if (activity2.articles.size() > 0) {
            activity2.articles.clear();
        }
        for (ArticleInfo item : items) {
            String file = item.getArticleFile();
            String title = item.getArticleTitle();
            String thumb = item.getArticleThumb();
            activity2.titles.add(file);
            // The two lists stay index-aligned until "content" is inserted ahead of the titles.
            // After that, article i is shown on page i+1.
            activity2.articles.add(new TitleThumb(title, thumb));
        }
        // The first page is the table of contents.
        activity2.titles.add(0, "content");
        ViewPager pager = (ViewPager) activity2.binding.pager;
        SessionPrefs sessionPrefs = activity2.contentLoader;
        ArticlePagerAdapter articlePagerAdapter = new ArticlePagerAdapter();
        articlePagerAdapter.context = activity2;
        articlePagerAdapter.fontLoader = sessionPrefs;
        articlePagerAdapter.pager = pager;
        articlePagerAdapter.issueId = activity2.issueId;
        articlePagerAdapter.pageNames = activity2.titles;
        articlePagerAdapter.articles = activity2.articles;
        ((ViewPager) activity2.binding.pager).setAdapter(articlePagerAdapter);
    }
}
